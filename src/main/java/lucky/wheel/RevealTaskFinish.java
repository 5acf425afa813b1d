package lucky.wheel;

/** Runs when the reveal has settled: the overlay takes the collect tap and touches are let through again. */
public class RevealTaskFinish implements Runnable {
    public final LuckyWheelDialog dialog;

    public RevealTaskFinish(LuckyWheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.overlay.addListener(dialog.collectListener);
        dialog.host.stage.root.touchable = 1;
    }
}
