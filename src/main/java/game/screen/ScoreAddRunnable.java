/*
 * Lands a flying coin's value: hides the coin image, adds delta to the screen's score, saves the
 * new total as the bonus, and has the level panel count up to it before calling callback.
 */
package game.screen;

import app.data.SaveData;

public class ScoreAddRunnable implements Runnable {
    public final GameScreen level;
    public final int delta;
    public final Runnable callback;

    public ScoreAddRunnable(GameScreen level, int delta, Runnable callback) {
        this.level = level;
        this.delta = delta;
        this.callback = callback;
    }

    @Override
    public void run() {
        level.coinImage.visible = false;

        // With score 40 and delta 10, SaveData gets 50 and the panel counts up to 50.
        level.score += delta;
        SaveData.setBonus(level.score);

        level.hudBar.levelPanel.countUp(level.score, callback);
    }
}
