package game.core;

/** Told whether a rewarded video was watched to its end. */
public interface RewardCallback {
    void onResult(boolean rewarded);
}
