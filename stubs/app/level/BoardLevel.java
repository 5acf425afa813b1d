// Stand-in for the rewarded-video ad service: a video is always ready, is "shown" at once and is reported watched,
// so the reward paths run.
package app.level;

import game.core.RewardCallback;

public class BoardLevel {
    public boolean rewardedEnabled = true;
    /** The last video was watched to its end. */
    public boolean finished;
    /** Videos shown so far. */
    public int shown;

    public boolean isReady() {
        return rewardedEnabled;
    }

    /** Videos shown so far. */
    public int count() {
        return shown;
    }

    /** Seconds the game waits between two rewarded videos. */
    public int interval = 60;

    public int cooldownSeconds() {
        return interval;
    }

    public void show(RewardCallback callback) {
        shown++;
        finished = true;
        callback.onResult(true);
    }

}
