/*
 * Runnable placed at the end of a FadeOutAction; it calls onHidden on the popup that built that
 * action.
 */
package app.scene;

public class HiddenTask implements Runnable {
    public final ModalScene.FadeOutAction popup;
    public HiddenTask(ModalScene.FadeOutAction action, ModalScene screen) {
        popup = action;
    }
    @Override
    public void run() {
        popup.outer.onHidden();
    }
}
