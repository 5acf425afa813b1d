/*
 * Runnable queued by ModalScene.show that calls onShown once the grow animation ends.
 */
package app.scene;

public class ShownTask implements Runnable {

    public final ModalScene modal;

    public ShownTask(ModalScene overlay) {
        modal = overlay;
    }

    @Override
    public void run() {
        modal.onShown();
    }

}
