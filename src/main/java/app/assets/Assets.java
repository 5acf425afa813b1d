package app.assets;

import gdx.graphics.g2d.TextureAtlas;
import gdx.graphics.g2d.Sprite;
import gdx.utils.Array;

/**
 * The atlas regions of the game by use, filled by the loading screen. The first groups are
 * registered by name there; bind() then gives the names the other screens read (which the loading
 * screen never fills) a region of the loaded atlases.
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

    // Read by the screens under these names; bind() fills them.
    public static TextureAtlas.AtlasRegion COIN_ICON, GLOW, HEADER_ICON, POINTER, PROGRESS_FILL, PROGRESS_FRAME, TITLE_BANNER,
            TROPHY_ICON, background, badgeRegion, blackCircle, closeButtonOver, coinsReward, coinsSlot,
            contactIcon, costBadge, diamondIcon, feedbackBackgroundRegion, feedbackOverlayRegion, fingerPointer,
            fingerRevealReward, fingerRevealSlot, firstParticle, freeHintsIcon, gdprIcon, glowRegion,
            goldPackRegion, hintBackgroundRegion, labelBackground, levelCompleteFrame, multiHintDown,
            multiHintIcon, multiHintUp, multiRevealReward, multiRevealSlot, overlayRegion, particle,
            particleRegion, rateIcon, revealCircle, revealShine, rewardButtonDown, rewardButtonUp,
            rewardIconRegion, rewardPanelRegion, rocketDown, rocketRevealReward, rocketRevealSlot, rocketUp,
            secondParticle, selectionRing, singleHintDown, singleHintUp, singleRevealReward, singleRevealSlot,
            soundIcon, sparkleRegion, sunRays, thirdParticle, tileRegion, titleBadge, titleBar,
            tutorialArrowRegion, tutorialHandRegion, tutorialIcon, ufoIdleRegion, ufoLaunchRegion, wheel,
            wheelHand, whitePixel;
    /** The toggle of the options (ToggleMenu, ResetButton). */
    public static TextureAtlas.AtlasRegion toggleBackground, toggleOn, toggleOff, toggleKnob, toggleKnobDown, overlay;
    /** The coin that flies to the counter, and the blast's backdrop. */
    public static TextureAtlas.AtlasRegion flyingCoin, blastBackdrop;
    public static Sprite TOOLTIP_FRAME;
    public static Array<TextureAtlas.AtlasRegion> glowFrames, ufoFlyFrames;

    /** Gives the names above that the loading screen does not register a region of the atlases. */
    public static void bind(TextureAtlas ui, TextureAtlas board, TextureAtlas bonus, TextureAtlas coins) {
        COIN_ICON = coinBig;
        GLOW = glow;
        HEADER_ICON = extraWordsUp;
        POINTER = arrow;
        PROGRESS_FILL = bonusWordsBarTrack;
        PROGRESS_FRAME = bonusBarBg;
        TITLE_BANNER = dialogTitle;
        TROPHY_ICON = cup;
        TOOLTIP_FRAME = new Sprite(ui.findRegion("tooltip"));
        background = whitePixel = overlayRegion = overlay = rect;
        badgeRegion = costBadge = hintBtnCostBg;
        blackCircle = revealCircle = selectionRing = coins.findRegion("theme_circle");
        closeButtonOver = closeButtonDown;
        coinsSlot = coinSmall;
        coinsReward = diamondIcon = coinBig;
        singleRevealSlot = randomHintSmall;
        singleRevealReward = randomHintBig;
        fingerRevealSlot = fingerHintSmall;
        fingerRevealReward = fingerHintBig;
        multiRevealSlot = multiHintIcon = multiRandomHintSmall;
        multiRevealReward = multiRandomHintBig;
        rocketRevealSlot = rocketSmall;
        rocketRevealReward = rocketBig;
        wheel = luckyWheel;
        wheelHand = ui.findRegion("wheel_arrow");
        contactIcon = icEmail;
        rateIcon = icRateUs;
        soundIcon = icSound;
        gdprIcon = gdpr;
        freeHintsIcon = rewardIconRegion = icVideo;
        feedbackBackgroundRegion = ui.findRegion("btn_oval_up");
        feedbackOverlayRegion = ui.findRegion("btn_oval_down");
        fingerPointer = tutorialHandRegion = helpHand;
        firstParticle = particle = particleRegion = starParticle;
        secondParticle = discParticle;
        thirdParticle = stripeParticle;
        glowRegion = glow;
        sparkleRegion = sparkle;
        goldPackRegion = goldPack;
        hintBackgroundRegion = labelBackground = valueBg;
        revealShine = giftGlow;
        levelCompleteFrame = cup;
        sunRays = boxRays;
        singleHintUp = singleHintBulb;
        singleHintDown = singleHintBulbDown;
        multiHintUp = randomHintMultiUp;
        multiHintDown = randomHintMultiDown;
        rocketUp = hintEmptyUp;
        rocketDown = hintEmptyDown;
        rewardButtonUp = rewardedVideoUp;
        rewardButtonDown = rewardedVideoDown;
        rewardPanelRegion = coinsToEarn;
        titleBar = titleBadge = dialogTitle;
        tileRegion = dialButton;
        tutorialArrowRegion = arrow;
        tutorialIcon = howtoplay1;
        ufoIdleRegion = ufo;
        ufoLaunchRegion = ufoThrust;
        ufoFlyFrames = new Array<>(ufo, ufoThrust);
        glowFrames = combo;
        toggleBackground = uiSwitchBorder;
        toggleOn = bgGreen;
        toggleOff = bgRed;
        toggleKnob = knobUp;
        toggleKnobDown = knobDown;
        flyingCoin = coinViewCoin;
        blastBackdrop = smoke;
    }
}
