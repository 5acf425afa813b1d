package app.assets;

import gdx.graphics.g2d.TextureAtlas;
import gdx.graphics.g2d.Sprite;
import gdx.utils.Array;

/**
 * The atlas regions of the game, filled by the loading screen under their atlas names, which the
 * screens read. bind() then adds the few regions the loading screen does not register (theme circle,
 * wheel hand, oval button, tooltip frame, UFO frames).
 */
public final class Assets {
    // ui atlas, registered by the loading screen
    public static TextureAtlas.AtlasRegion knobUp, knobDown, bgRed, bgGreen, uiSwitchBorder, icSound, icEmail, icRateUs,
            splashLogo, spark, rewardCountBg, coinSmall, arrowLeft, arrowRight, rect, closeButtonUp,
            closeButtonDown, closeButtonDisabled, bundle1, bundle2, bundle3, bundle4, removeAds, inviteCoins,
            coinsToEarn, settingsUp, settingsDown, icVideo, backUp, backDown, dialogTitle, arrow, coinViewBg,
            coinViewCoin, giftboxOpen, giftboxClosed, glow, helpHand, randomHintSmall, fingerHintSmall,
            multiRandomHintSmall, rocketSmall, coinBig, randomHintBig, fingerHintBig, multiRandomHintBig,
            rocketBig, giftBoxOpen, giftBoxLid, giftGlow, howtoplay1, howtoplay2, howtoplay3, loading,
            singleHintBulb, singleHintBulbDown, padlock, hintLight, valueBg, sparkle, gdpr;
    // board atlas
    public static TextureAtlas.AtlasRegion dialButton, starParticle, dial, hintEmptyUp, hintEmptyDown, shuffleUp, shuffleDown,
            fingerHintUp, fingerHintDown, extraWordsUp, extraWordsDown, smoke, discParticle, randomHintMultiUp,
            randomHintMultiDown, boxRays, cup, luckyWheel, rocketCoin, stripeParticle, hintBtnCostBg, waveBadge,
            rewardedVideoDown, rewardedVideoUp, wave;
    // bonus atlas
    public static Array<TextureAtlas.AtlasRegion> combo, coinRotate, idle, explosion;
    public static TextureAtlas.AtlasRegion cupRays, jumpUp, jumpFall, bomb, bombFire, bonusBarBg, bonusWordsBarTrack, rocket,
            rewardedVideoGlow, ufo, ufoThrust, giftRay;
    // coins atlas
    public static TextureAtlas.AtlasRegion coins1, coins2, coins3, coins4, coins5, coins6, goldPack;

    // Filled by bind(): regions the loading screen does not register.
    public static TextureAtlas.AtlasRegion themeCircle, feedbackBackgroundRegion, feedbackOverlayRegion,
            wheelHand;
    public static Sprite TOOLTIP_FRAME;
    public static Array<TextureAtlas.AtlasRegion> ufoFlyFrames;

    /** Gives the names above that the loading screen does not register a region of the atlases. */
    public static void bind(TextureAtlas ui, TextureAtlas board, TextureAtlas bonus, TextureAtlas coins) {
        TOOLTIP_FRAME = new Sprite(ui.findRegion("tooltip"));
        themeCircle = coins.findRegion("theme_circle");
        wheelHand = ui.findRegion("wheel_arrow");
        feedbackBackgroundRegion = ui.findRegion("btn_oval_up");
        feedbackOverlayRegion = ui.findRegion("btn_oval_down");
        ufoFlyFrames = new Array<>(ufo, ufoThrust);
    }
}
