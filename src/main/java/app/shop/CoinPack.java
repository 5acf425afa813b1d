package app.shop;

/**
 * A pack of the store: coins, or coins with free hints (single, multi, finger, rocket), or the
 * removal of ads; with its picture.
 */
public class CoinPack {
    public final int coins;
    public final boolean removeAds;

    public CoinPack(int coins, animation.TextureRegion icon) {
        this(coins, 0, 0, 0, 0, icon);
    }

    public CoinPack(int coins, int singleReveals, int multiReveals, int fingerReveals, int rocketReveals,
            animation.TextureRegion icon) {
        this.coins = coins;
        this.removeAds = false;
    }

    public CoinPack(boolean removeAds, animation.TextureRegion icon) {
        this.coins = 0;
        this.removeAds = removeAds;
    }
}
