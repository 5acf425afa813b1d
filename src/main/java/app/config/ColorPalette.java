/*
 * Holds the game's shared colour constants and two lookups keyed by level number. The static block
 * fills the first group of fields once, when the class loads. Many of those fields are aliases of
 * one object rather than copies, and several are libGDX's own Color constants, so a set call on
 * any of them changes every alias. The fields declared after the static block get their values
 * afterwards, in source order. getLevelBackgroundPath and forLevel both group levels in blocks of
 * ten: the first maps a block to one of ten background images, the second to a theme colour from
 * GameConfig or to a swatch.
 */
package app.config;

import com.badlogic.gdx.graphics.Color;

public class ColorPalette {
    public static final Color loadingBarFill;
    public static final Color backdropColor;
    public static final Color extraWordsHeading;
    public static final Color color04;
    public static final Color color05;
    public static final Color color06;
    public static final Color color07;
    public static final Color extraWordsList;
    public static final Color color09;
    public static final Color watchButtonText;
    public static final Color color11;
    public static final Color popupTitleText;
    public static final Color popupTitleBadge;
    public static final Color popupPanel;
    public static final Color popupText;
    public static final Color optionRowBackground;
    public static final Color color17;
    public static final Color creditsText;
    public static final Color privacyText;
    public static final Color selectionRingTint;
    public static final Color color21;
    public static final Color color22;
    public static final Color color23;
    public static final Color color24;
    public static final Color color25;
    public static final Color color26;
    public static final Color color29;
    public static final Color dictionaryWordText;
    public static final Color dictionaryPageNumberText;
    public static final Color levelCompleteBackground;
    public static final Color color39;
    public static final Color feedbackPopupTint;
    public static final Color levelCompleteParticle;
    public static final Color rewardAmountText;
    public static final Color solvedLetterText;
    public static final Color revealedLetterText;
    public static final Color cellParticle;
    public static final Color color47;
    public static final Color color48;
    public static final Color color49;
    public static final Color color50;
    public static final Color color51;
    public static final Color color52;
    public static final Color bombDefusedText;
    public static final Color color54;
    public static final Color color55;
    public static final Color color56;
    public static final Color[] colorSwatches;
    public static final Color colorDarkMuted;
    public static final Color priceText;
    public static final Color freeCountText;
    public static final Color freeCountBackground;
    public static final Color color60;
    public static final Color tooltipBackground;
    public static final Color color62;
    public static final Color tooltipText;
    public static final Color color64;
    public static final Color color65;
    public static final Color accentColor;
    public static final Color baseColor;
    public static final Color shadowStrong;
    public static final Color shadowWeak;
    public static final Color goldColor;
    public static final Color accentColorAlt;
    public static final Color baseColorAlt;

    static {

        // Fields built from equal values, such as backdropColor and extraWordsHeading, are still distinct objects,
        // so comparing them with == gives false.
        loadingBarFill = new Color(1705716223);
        // new Color(int) reads the int as packed RGBA8888, with red in the highest byte and alpha
        // in the lowest, so a negative literal is just a value whose red byte is 0x80 or more.
        backdropColor = new Color(255);
        extraWordsHeading = new Color(255);
        color04 = new Color(-1667794945);
        color05 = new Color(-1001277185);
        // From here one object is passed down a chain: color07, extraWordsList, color09, watchButtonText, popupTitleText, color17,
        // color21, color23, color24, color26, dictionaryPageNumberText, levelCompleteParticle, cellParticle, color48, color49,
        // color52, bombDefusedText, color60, color64, baseColor and baseColorAlt all refer to color06.
        color06 = Color.WHITE;
        color07 = color06;
        extraWordsList = color07;
        color09 = extraWordsList;
        watchButtonText = color09;
        color11 = new Color(0.0f, 0.0f, 0.0f, 0.7f);
        popupTitleText = watchButtonText;
        popupTitleBadge = new Color(-1421643009);
        popupPanel = new Color(-168430081);
        popupText = new Color(1851407615);
        optionRowBackground = new Color(1618840575);
        color17 = popupTitleText;
        creditsText = new Color(-1466070017);
        privacyText = new Color(96849919);
        selectionRingTint = new Color(9678591);
        color21 = color17;
        color22 = new Color(-1470861702);
        new Color(-1061970433);
        color23 = color21;
        color24 = color23;
        // color25 is libGDX's shared Color.BLACK itself, and so are accentColor and accentColorAlt
        // further down, so changing any of them changes Color.BLACK for the whole program.
        color25 = Color.BLACK;
        color26 = color24;
        new Color(-827485441);
        color29 = new Color(-1451777);
        new Color(749835263);
        new Color(947441663);
        new Color(-818379777);
        new Color(1851407615);
        new Color(-1389313);
        new Color(-541352193);
        dictionaryWordText = new Color(-539770369);
        dictionaryPageNumberText = color26;
        levelCompleteBackground = new Color(-1483375873);
        color39 = new Color(-353703169);
        feedbackPopupTint = new Color(-1213292033);
        levelCompleteParticle = dictionaryPageNumberText;
        // Same value as creditsText, but a separate instance.
        rewardAmountText = new Color(-1466070017);
        new Color(-539770369);
        solvedLetterText = new Color(1716927999);
        revealedLetterText = new Color(1076769535);
        cellParticle = levelCompleteParticle;
        color47 = new Color(86);
        color48 = cellParticle;
        color49 = color48;
        color50 = new Color(-560385);
        color51 = new Color(2144749055);
        color52 = color49;
        bombDefusedText = color52;
        color54 = Color.GRAY;
        color55 = new Color(-489602049);
        color56 = new Color(-222091265);
        // priceText and freeCountText refer to the same object.
        priceText = Color.GREEN;
        freeCountText = priceText;
        freeCountBackground = Color.YELLOW;
        color60 = bombDefusedText;
        tooltipBackground = Color.GOLD;
        color62 = new Color(816363263);
        tooltipText = new Color(-1205788161);
        color64 = color60;
        color65 = new Color(-405530369);

        // Entry 2 is the same object as tooltipBackground (Color.GOLD) and entry 6 the same object
        // as color54 (Color.GRAY); the array length, 11, is the divisor forLevel uses.
        colorSwatches = new Color[]{Color.ROYAL, Color.LIME, tooltipBackground, Color.BROWN, Color.CORAL, Color.VIOLET, color54, Color.TEAL, Color.OLIVE, Color.ORANGE, Color.PINK};
        colorDarkMuted = new Color(-343297);
        accentColor = color25;
        baseColor = color64;
        shadowStrong = new Color(201);
        shadowWeak = new Color(149);
        goldColor = new Color(-20031489);
        accentColorAlt = accentColor;
        baseColorAlt = baseColor;

    }

    /**
     * Returns the image for the block of ten that position falls in: 137 gives 137/10 = 13, 13 %
     * 10 = 3, so "background/game/game_3.png", and the images repeat every 100 levels. Java's
     * division and remainder keep the sign, so only non-negative positions give digits 0 to 9; -25
     * gives "game_-2.png".
     */
    public static String getLevelBackgroundPath(int position) {
        position = position / 10 % 10; // tens digit picks one of ten images
        return "background/game/game_" + position + ".png";
    }

    /** The clear colour under a level's background picture (WordLevelController.loadLevel). */
    public static final Color background = new Color(0, 0, 0, 1);
    /** A crossword cell picked with the finger hint (app.board.WordBoard). */
    public static final Color selection = new Color(1, 1, 1, 1);
    // Colours the screens and popups name.
    public static final Color backgroundColor = new Color(0.1f, 0.1f, 0.2f, 0.95f);
    /**
     * Each of these is its own object built from red, green, blue and alpha components in 0 to 1,
     * so fields with equal components are still distinct instances.
     */
    public static final Color dialogBackground = new Color(1f, 1f, 1f, 1f);
    public static final Color buttonBackground = new Color(0.2f, 0.7f, 0.3f, 1f);
    public static final Color buttonFontColor = new Color(1f, 1f, 1f, 1f);
    public static final Color labelColor = new Color(1f, 1f, 1f, 1f);
    public static final Color labelFontColor = new Color(1f, 1f, 1f, 1f);
    public static final Color labelBackgroundColor = new Color(0f, 0f, 0f, 0.6f);
    /**
     * feedbackText, levelCompleteText, PARTICLE and extraWordsCompletePanel hold the same four
     * components but are separate objects, so changing one leaves the others as they are.
     */
    public static final Color feedbackText = new Color(1f, 0.84f, 0f, 1f);
    public static final Color levelCompleteText = new Color(1f, 0.84f, 0f, 1f);
    public static final Color comboEarnedText = new Color(1f, 1f, 1f, 1f);
    public static final Color PARTICLE = new Color(1f, 0.84f, 0f, 1f);
    public static final Color extraWordsBoxTint = new Color(1f, 1f, 1f, 1f);
    public static final Color trophyRewardText = new Color(0.2f, 0.2f, 0.3f, 1f);
    public static final Color extraWordsCompletePanel = new Color(1f, 0.84f, 0f, 1f);
    public static final Color extraWordsCountText = new Color(1f, 1f, 1f, 1f);
    public static final Color dictionaryPageBackground = new Color(0.2f, 0.2f, 0.3f, 1f);
    public static final Color dictionaryArrow = new Color(1f, 1f, 1f, 1f);

    /**
     * The theme colour of a level: the colour of the theme the player picked, else one swatch per
     * block of ten levels (the blocks that share a background).
     */
    public static Color forLevel(int level) {
        // The theme is read again on every call, so a change to ThemeSettings.theme takes effect
        // the next time this method runs.
        String theme = app.config.ThemeSettings.theme;
        if (theme != null && GameConfig.themeColors.containsKey(theme)) {
            // The returned Color is the shared instance stored in themeColors, which is one of
            // libGDX's constants, so a set call on it changes that constant everywhere.
            return GameConfig.themeColors.get(theme);
        }
        // The block index cycles through 11 swatches while backgrounds cycle through 10 images, so
        // the same number does not always pair the same colour and picture: 37 gives block 3,
        // Color.BROWN, and 100 gives block 10, Color.PINK, while its background is game_0.
        // Math.abs is applied after the division, so -25 gives block 2, tooltipBackground.
        return colorSwatches[Math.abs(level / 10) % colorSwatches.length];
    }

}
