package game.screen;

import ads.LocalizedStrings;
import app.game2.ColorPalette;

public class BombDefusedRunnable implements Runnable {

    public final GameScreen level;

    public BombDefusedRunnable(GameScreen level) {
        this.level = level;
    }

    @Override
    public void run() {
        // Shows the bomb_defused text in the message popup using color53.
        level.messagePopup.fadeIn(ColorPalette.color53, LocalizedStrings.get("bomb_defused"));
    }
}
