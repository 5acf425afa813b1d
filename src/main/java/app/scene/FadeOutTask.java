/*
 * Runnable queued by ModalScene.hide after root's shrink animation; it starts a FadeOutAction on
 * the background.
 */
package app.scene;

public class FadeOutTask implements Runnable {
    public final ModalScene modal;
    public FadeOutTask(ModalScene overlay) {
        modal = overlay;
    }
    @Override
    public void run() {
        modal.background.addAction(modal.new FadeOutAction(null));
    }
}
