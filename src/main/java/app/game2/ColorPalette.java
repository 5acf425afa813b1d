package app.game2;

/**
 * Static colour table. Every field is assigned in the static block, and each alias must come after
 * the field it copies, because a blank final cannot be read before it is assigned.
 */
public class ColorPalette {
    public static final l2.a_2 color01;
    public static final l2.a_2 color02;
    public static final l2.a_2 color03;
    public static final l2.a_2 color04;
    public static final l2.a_2 color05;
    public static final l2.a_2 color06;
    public static final l2.a_2 color07;
    public static final l2.a_2 color08;
    public static final l2.a_2 color09;
    public static final l2.a_2 color10;
    public static final l2.a_2 color11;
    public static final l2.a_2 color12;
    public static final l2.a_2 color13;
    public static final l2.a_2 color14;
    public static final l2.a_2 color15;
    public static final l2.a_2 color16;
    public static final l2.a_2 color17;
    public static final l2.a_2 color18;
    public static final l2.a_2 color19;
    public static final l2.a_2 color20;
    public static final l2.a_2 color21;
    public static final l2.a_2 color22;
    public static final l2.a_2 color23;
    public static final l2.a_2 color24;
    public static final l2.a_2 color25;
    public static final l2.a_2 color26;
    public static final l2.a_2 color29;
    public static final l2.a_2 color36;
    public static final l2.a_2 color37;
    public static final l2.a_2 color38;
    public static final l2.a_2 color39;
    public static final l2.a_2 color40;
    public static final l2.a_2 color41;
    public static final l2.a_2 color42;
    public static final l2.a_2 color44;
    public static final l2.a_2 color45;
    public static final l2.a_2 color46;
    public static final l2.a_2 color47;
    public static final l2.a_2 color48;
    public static final l2.a_2 color49;
    public static final l2.a_2 color50;
    public static final l2.a_2 color51;
    public static final l2.a_2 color52;
    public static final l2.a_2 color53;
    public static final l2.a_2 color54;
    public static final l2.a_2 color55;
    public static final l2.a_2 color56;
    public static final l2.a_2[] colorSwatches;
    public static final l2.a_2 colorDarkMuted;
    public static final l2.a_2 color57;
    public static final l2.a_2 color58;
    public static final l2.a_2 color59;
    public static final l2.a_2 color60;
    public static final l2.a_2 color61;
    public static final l2.a_2 color62;
    public static final l2.a_2 color63;
    public static final l2.a_2 color64;
    public static final l2.a_2 color65;
    public static final l2.a_2 accentColor;
    public static final l2.a_2 baseColor;
    public static final l2.a_2 shadowStrong;
    public static final l2.a_2 shadowWeak;
    public static final l2.a_2 goldColor;
    public static final l2.a_2 accentColorAlt;
    public static final l2.a_2 baseColorAlt;

    static {

        // Fields built from equal values, such as color02 and color03, are still distinct objects,
        // so comparing them with == gives false.
        color01 = new l2.a_2(1705716223);
        color02 = new l2.a_2(255);
        color03 = new l2.a_2(255);
        color04 = new l2.a_2(-1667794945);
        color05 = new l2.a_2(-1001277185);
        // From here one object is passed down a chain: color07 to color10, color12, color17,
        // color21, color23, color24, color26, color37, color41, color46, color48, color49,
        // color52, color53, color60, color64, baseColor and baseColorAlt all refer to color06.
        color06 = l2.a_2.e_4;
        color07 = color06;
        color08 = color07;
        color09 = color08;
        color10 = color09;
        color11 = new l2.a_2(0.0f, 0.0f, 0.0f, 0.7f);
        color12 = color10;
        color13 = new l2.a_2(-1421643009);
        color14 = new l2.a_2(-168430081);
        color15 = new l2.a_2(1851407615);
        color16 = new l2.a_2(1618840575);
        color17 = color12;
        color18 = new l2.a_2(-1466070017);
        color19 = new l2.a_2(96849919);
        color20 = new l2.a_2(9678591);
        color21 = color17;
        color22 = new l2.a_2(-1470861702);
        new l2.a_2(-1061970433);
        color23 = color21;
        color24 = color23;
        color25 = l2.a_2.i;
        color26 = color24;
        new l2.a_2(-827485441);
        color29 = new l2.a_2(-1451777);
        new l2.a_2(749835263);
        new l2.a_2(947441663);
        new l2.a_2(-818379777);
        new l2.a_2(1851407615);
        new l2.a_2(-1389313);
        new l2.a_2(-541352193);
        color36 = new l2.a_2(-539770369);
        color37 = color26;
        color38 = new l2.a_2(-1483375873);
        color39 = new l2.a_2(-353703169);
        color40 = new l2.a_2(-1213292033);
        color41 = color37;
        // Same value as color18, but a separate instance.
        color42 = new l2.a_2(-1466070017);
        new l2.a_2(-539770369);
        color44 = new l2.a_2(1716927999);
        color45 = new l2.a_2(1076769535);
        color46 = color41;
        color47 = new l2.a_2(86);
        color48 = color46;
        color49 = color48;
        color50 = new l2.a_2(-560385);
        color51 = new l2.a_2(2144749055);
        color52 = color49;
        color53 = color52;
        color54 = l2.a_2.g;
        color55 = new l2.a_2(-489602049);
        color56 = new l2.a_2(-222091265);
        // color57 and color58 refer to the same object.
        color57 = l2.a_2.s;
        color58 = color57;
        color59 = l2.a_2.x;
        color60 = color53;
        color61 = l2.a_2.A;
        color62 = new l2.a_2(816363263);
        color63 = new l2.a_2(-1205788161);
        color64 = color60;
        color65 = new l2.a_2(-405530369);

        // final fixes only the array reference; any caller can still replace its eleven elements.
        colorSwatches = new l2.a_2[]{l2.a_2.n, l2.a_2.v, color61, l2.a_2.D, l2.a_2.F, l2.a_2.L, color54, l2.a_2.r, l2.a_2.w, l2.a_2.B, l2.a_2.I};
        colorDarkMuted = new l2.a_2(-343297);
        // accentColor and accentColorAlt both end up referring to color25.
        accentColor = color25;
        baseColor = color64;
        shadowStrong = new l2.a_2(201);
        shadowWeak = new l2.a_2(149);
        goldColor = new l2.a_2(-20031489);
        accentColorAlt = accentColor;
        baseColorAlt = baseColor;

    }

    /**
     * Example: 137 gives 13 % 10 = 3, so game_3.png; 5 and 105 both give game_0.png; a negative
     * position such as -15 gives game_-1.png.
     */
    public static String getLevelBackgroundPath(int position) {
        position = position / 10 % 10; // tens digit picks one of ten images
        return "background/game/game_" + position + ".png";
    }

    public static String backgroundPath(int position) {
        return getLevelBackgroundPath(position);
    }

    /** The clear colour under a level's background picture (WordLevelController.loadLevel). */
    public static final l2.a_2 background = new l2.a_2(0, 0, 0, 1);
    /** A crossword cell picked with the finger hint (app.ufo.WordBoard). */
    public static final l2.a_2 selection = new l2.a_2(1, 1, 1, 1);
    // Colours the screens and popups name.
    public static final l2.a_2 backgroundColor = new l2.a_2(0.1f, 0.1f, 0.2f, 0.95f);
    public static final l2.a_2 dialogBackground = new l2.a_2(1f, 1f, 1f, 1f);
    public static final l2.a_2 buttonBackground = new l2.a_2(0.2f, 0.7f, 0.3f, 1f);
    public static final l2.a_2 buttonFontColor = new l2.a_2(1f, 1f, 1f, 1f);
    public static final l2.a_2 buttonText = buttonFontColor;
    public static final l2.a_2 labelColor = new l2.a_2(1f, 1f, 1f, 1f);
    public static final l2.a_2 labelFontColor = new l2.a_2(1f, 1f, 1f, 1f);
    public static final l2.a_2 labelBackgroundColor = new l2.a_2(0f, 0f, 0f, 0.6f);
    public static final l2.a_2 feedbackText = new l2.a_2(1f, 0.84f, 0f, 1f);
    public static final l2.a_2 levelCompleteText = new l2.a_2(1f, 0.84f, 0f, 1f);
    public static final l2.a_2 comboEarnedText = new l2.a_2(1f, 1f, 1f, 1f);
    public static final l2.a_2 PARTICLE = new l2.a_2(1f, 0.84f, 0f, 1f);
    public static final l2.a_2 color30 = new l2.a_2(1f, 1f, 1f, 1f);
    public static final l2.a_2 color31 = new l2.a_2(0.2f, 0.2f, 0.3f, 1f);
    public static final l2.a_2 color32 = new l2.a_2(1f, 0.84f, 0f, 1f);
    public static final l2.a_2 color33 = new l2.a_2(1f, 1f, 1f, 1f);
    public static final l2.a_2 color34 = new l2.a_2(0.2f, 0.2f, 0.3f, 1f);
    public static final l2.a_2 color35 = new l2.a_2(1f, 1f, 1f, 1f);

    /**
     * The theme colour of a level: the colour of the theme the player picked, else one swatch per
     * block of ten levels (the blocks that share a background).
     */
    public static l2.a_2 forLevel(int level) {
        String theme = app.config.ThemeSettings.theme;
        if (theme != null && GameConfig.themeColors.containsKey(theme)) {
            return GameConfig.themeColors.get(theme);
        }
        return colorSwatches[Math.abs(level / 10) % colorSwatches.length];
    }

}
