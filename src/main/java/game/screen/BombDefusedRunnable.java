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
        // Shows the bomb_defused text in the message popup, tinted color53.
        level.showMessage(LocalizedStrings.get("bomb_defused")).label.color.set(ColorPalette.color53);
    }
}
