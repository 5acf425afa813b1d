/*
 * Restarts the finger loop: clears the wheel selection, resets charIndex to 0 and shows the finger
 * on the first tile again.
 */
package dialog;

public class TutorialRestart implements Runnable {
    public final TutorialDialog dialog;

    @Override
    public void run() {
        dialog.wheel.clearSelection();
        dialog.charIndex = 0;
        dialog.showCurrentChar();
    }

    public TutorialRestart(TutorialDialog dialog) {
        this.dialog = dialog;
    }
}
