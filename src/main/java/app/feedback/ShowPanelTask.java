package app.feedback;

/**
 * A Runnable so it can be queued as an action callback. It calls remove() and then clears visible.
 */
public class ShowPanelTask implements Runnable {
    public final LabelPanel panel;

    public ShowPanelTask(LabelPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.remove();
        panel.visible = false;
    }
}
