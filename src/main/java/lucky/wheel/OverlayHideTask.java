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
        LuckyWheelDialog d = dialog;
        d.overlay.visible = false;
        for (int i = 0; i < d.particles.size; i++) {
            d.particles.get(i).clearActions();
        }
        for (app.feedback.SparkleEffect sparkle : d.sparkles) {
            sparkle.active = false;
        }
        d.emitter.active = false;
        d.emitter.reset();
        d.exitButton.isDisabled = false;
        d.spinButton.isDisabled = d.spinsLeft <= 0;
        d.host.stage.root.touchable = 1;
    }
}
