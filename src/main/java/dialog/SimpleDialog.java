/*
 * Plain message dialog whose panel is centred horizontally with its bottom at half the world
 * height, and whose setMessage also starts the fade-in.
 */
package dialog;

import game.screen.DeltaScaler;
import game.screen.WordGameScreen;

public class SimpleDialog extends BaseDialog {
    public SimpleDialog(WordGameScreen screen) {
        super(screen);
        color.a = 0;
    }

    @Override
    public void setMessage(String message) {
        super.setMessage(message);
        DeltaScaler.applyScaledDelta(screen.stage.viewport.worldWidth, textPanel.width, 0.5F, textPanel);
        textPanel.setY(screen.stage.viewport.worldHeight * 0.5F);
        fadeIn(null);
    }

}
