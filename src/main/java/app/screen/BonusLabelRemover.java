package app.screen;

import game.screen.GameScreen;

/** Removes the "+n" label that rose over a bonus tile. */
public class BonusLabelRemover implements Runnable {
    public final GameScreen screen;

    public BonusLabelRemover(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.bonusLabel != null) {
            screen.bonusLabel.remove();
            screen.bonusLabel = null;
        }
    }
}
