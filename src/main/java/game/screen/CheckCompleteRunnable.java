package game.screen;

import app.level.BoardLevel;

public class CheckCompleteRunnable implements Runnable {
    public final GameScreen level;

    public CheckCompleteRunnable(GameScreen level) {
        this.level = level;
    }


    @Override
    public void run() {
        BoardLevel activeLevel = level.game.rewardedAds;
        // A missing or unfinished level runs afterInterstitialRunnable; only a finished BoardLevel calls
        // finishLevel.
        if(activeLevel == null || !activeLevel.finished) {
            level.afterInterstitialRunnable.run();
        } else {
            level.finishLevel();
        }
    }
}
