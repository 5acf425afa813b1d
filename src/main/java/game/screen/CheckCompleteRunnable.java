package game.screen;

import app.level.BoardLevel;

public class CheckCompleteRunnable implements Runnable {
    public final GameScreen level;

    public CheckCompleteRunnable(GameScreen level) {
        this.level = level;
    }


    @Override
    public void run() {
        BoardLevel activeLevel = level.game.rewardedVideo;
        // A missing or unfinished level runs onFinish; only a finished BoardLevel calls
        // finishLevel.
        if(activeLevel == null || !((BoardLevel) activeLevel).finished) {
            level.onFinish.run();
        } else {
            level.finishLevel();
        }
    }
}
