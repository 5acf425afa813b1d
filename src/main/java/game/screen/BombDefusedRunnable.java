package game.screen;

import ads.LocalizedStrings;
import app.config.ColorPalette;

public class BombDefusedRunnable implements Runnable {

    public final GameScreen level;

    public BombDefusedRunnable(GameScreen level) {
        this.level = level;
    }

    @Override
    public void run() {
        // Shows the bomb_defused text in the message popup, tinted bombDefusedText.
        level.showMessage(LocalizedStrings.get("bomb_defused")).label.color.set(ColorPalette.bombDefusedText);
    }
}
