package lucky.wheel;

/**
 * Runs after the collect fade: hides the reveal, stops its loops and confetti, and hands the
 * dialog back to the player (another spin while spins are left, or close).
 */
public class OverlayHideTask implements Runnable {
    public final LuckyWheelDialog dialog;

    public OverlayHideTask(LuckyWheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.overlay.visible = false;
        for (int i = 0; i < dialog.particles.size; i++) {
            dialog.particles.get(i).clearActions();
        }
        for (app.feedback.SparkleEffect sparkle : dialog.sparkles) {
            sparkle.active = false;
        }
        dialog.emitter.active = false;
        dialog.emitter.reset();
        dialog.exitButton.isDisabled = false;
        dialog.spinButton.isDisabled = dialog.spinsLeft <= 0;
        dialog.host.stage.root.touchable = 1;
    }
}
