package app.feedback;

/**
 * A Runnable so it can be queued as an action callback. It calls S() and then clears A.
 */
public class ShowPanelTask implements Runnable {
    public final LabelPanel panel;

    public ShowPanelTask(LabelPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.S();
        panel.A = false;
    }
}
