package app.shop;

/**
 * A pack of the store: coins, or coins with free hints (single, multi, finger, rocket), or the
 * removal of ads; with its picture.
 */
public class CoinPack {
    public final int coins;
    public final int singleReveals;
    public final int multiReveals;
    public final int fingerReveals;
    public final int rocketReveals;
    public final boolean removeAds;
    public final animation.TextureRegion icon;

    public CoinPack(int coins, animation.TextureRegion icon) {
        this(coins, 0, 0, 0, 0, icon);
    }

    public CoinPack(int coins, int singleReveals, int multiReveals, int fingerReveals, int rocketReveals,
            animation.TextureRegion icon) {
        this.coins = coins;
        this.singleReveals = singleReveals;
        this.multiReveals = multiReveals;
        this.fingerReveals = fingerReveals;
        this.rocketReveals = rocketReveals;
        this.removeAds = false;
        this.icon = icon;
    }

    public CoinPack(boolean removeAds, animation.TextureRegion icon) {
        this.coins = 0;
        this.singleReveals = 0;
        this.multiReveals = 0;
        this.fingerReveals = 0;
        this.rocketReveals = 0;
        this.removeAds = removeAds;
        this.icon = icon;
    }
}
