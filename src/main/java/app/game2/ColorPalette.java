package app.game2;

import com.badlogic.gdx.graphics.Color;

/**
 * Static colour table. Every field is assigned in the static block, and each alias must come after
 * the field it copies, because a blank final cannot be read before it is assigned.
 */
public class ColorPalette {
    public static final Color color01;
    public static final Color color02;
    public static final Color color03;
    public static final Color color04;
    public static final Color color05;
    public static final Color color06;
    public static final Color color07;
    public static final Color color08;
    public static final Color color09;
    public static final Color color10;
    public static final Color color11;
    public static final Color color12;
    public static final Color color13;
    public static final Color color14;
    public static final Color color15;
    public static final Color color16;
    public static final Color color17;
    public static final Color color18;
    public static final Color color19;
    public static final Color color20;
    public static final Color color21;
    public static final Color color22;
    public static final Color color23;
    public static final Color color24;
    public static final Color color25;
    public static final Color color26;
    public static final Color color29;
    public static final Color color36;
    public static final Color color37;
    public static final Color color38;
    public static final Color color39;
    public static final Color color40;
    public static final Color color41;
    public static final Color color42;
    public static final Color color44;
    public static final Color color45;
    public static final Color color46;
    public static final Color color47;
    public static final Color color48;
    public static final Color color49;
    public static final Color color50;
    public static final Color color51;
    public static final Color color52;
    public static final Color color53;
    public static final Color color54;
    public static final Color color55;
    public static final Color color56;
    public static final Color[] colorSwatches;
    public static final Color colorDarkMuted;
    public static final Color color57;
    public static final Color color58;
    public static final Color color59;
    public static final Color color60;
    public static final Color color61;
    public static final Color color62;
    public static final Color color63;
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

        // Fields built from equal values, such as color02 and color03, are still distinct objects,
        // so comparing them with == gives false.
        color01 = new Color(1705716223);
        color02 = new Color(255);
        color03 = new Color(255);
        color04 = new Color(-1667794945);
        color05 = new Color(-1001277185);
        // From here one object is passed down a chain: color07 to color10, color12, color17,
        // color21, color23, color24, color26, color37, color41, color46, color48, color49,
        // color52, color53, color60, color64, baseColor and baseColorAlt all refer to color06.
        color06 = Color.WHITE;
        color07 = color06;
        color08 = color07;
        color09 = color08;
        color10 = color09;
        color11 = new Color(0.0f, 0.0f, 0.0f, 0.7f);
        color12 = color10;
        color13 = new Color(-1421643009);
        color14 = new Color(-168430081);
        color15 = new Color(1851407615);
        color16 = new Color(1618840575);
        color17 = color12;
        color18 = new Color(-1466070017);
        color19 = new Color(96849919);
        color20 = new Color(9678591);
        color21 = color17;
        color22 = new Color(-1470861702);
        new Color(-1061970433);
        color23 = color21;
        color24 = color23;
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
        color36 = new Color(-539770369);
        color37 = color26;
        color38 = new Color(-1483375873);
        color39 = new Color(-353703169);
        color40 = new Color(-1213292033);
        color41 = color37;
        // Same value as color18, but a separate instance.
        color42 = new Color(-1466070017);
        new Color(-539770369);
        color44 = new Color(1716927999);
        color45 = new Color(1076769535);
        color46 = color41;
        color47 = new Color(86);
        color48 = color46;
        color49 = color48;
        color50 = new Color(-560385);
        color51 = new Color(2144749055);
        color52 = color49;
        color53 = color52;
        color54 = Color.GRAY;
        color55 = new Color(-489602049);
        color56 = new Color(-222091265);
        // color57 and color58 refer to the same object.
        color57 = Color.GREEN;
        color58 = color57;
        color59 = Color.YELLOW;
        color60 = color53;
        color61 = Color.GOLD;
        color62 = new Color(816363263);
        color63 = new Color(-1205788161);
        color64 = color60;
        color65 = new Color(-405530369);

        // final fixes only the array reference; any caller can still replace its eleven elements.
        colorSwatches = new Color[]{Color.ROYAL, Color.LIME, color61, Color.BROWN, Color.CORAL, Color.VIOLET, color54, Color.TEAL, Color.OLIVE, Color.ORANGE, Color.PINK};
        colorDarkMuted = new Color(-343297);
        // accentColor and accentColorAlt both end up referring to color25.
        accentColor = color25;
        baseColor = color64;
        shadowStrong = new Color(201);
        shadowWeak = new Color(149);
        goldColor = new Color(-20031489);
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
    public static final Color background = new Color(0, 0, 0, 1);
    /** A crossword cell picked with the finger hint (app.ufo.WordBoard). */
    public static final Color selection = new Color(1, 1, 1, 1);
    // Colours the screens and popups name.
    public static final Color backgroundColor = new Color(0.1f, 0.1f, 0.2f, 0.95f);
    public static final Color dialogBackground = new Color(1f, 1f, 1f, 1f);
    public static final Color buttonBackground = new Color(0.2f, 0.7f, 0.3f, 1f);
    public static final Color buttonFontColor = new Color(1f, 1f, 1f, 1f);
    public static final Color buttonText = buttonFontColor;
    public static final Color labelColor = new Color(1f, 1f, 1f, 1f);
    public static final Color labelFontColor = new Color(1f, 1f, 1f, 1f);
    public static final Color labelBackgroundColor = new Color(0f, 0f, 0f, 0.6f);
    public static final Color feedbackText = new Color(1f, 0.84f, 0f, 1f);
    public static final Color levelCompleteText = new Color(1f, 0.84f, 0f, 1f);
    public static final Color comboEarnedText = new Color(1f, 1f, 1f, 1f);
    public static final Color PARTICLE = new Color(1f, 0.84f, 0f, 1f);
    public static final Color color30 = new Color(1f, 1f, 1f, 1f);
    public static final Color color31 = new Color(0.2f, 0.2f, 0.3f, 1f);
    public static final Color color32 = new Color(1f, 0.84f, 0f, 1f);
    public static final Color color33 = new Color(1f, 1f, 1f, 1f);
    public static final Color color34 = new Color(0.2f, 0.2f, 0.3f, 1f);
    public static final Color color35 = new Color(1f, 1f, 1f, 1f);

    /**
     * The theme colour of a level: the colour of the theme the player picked, else one swatch per
     * block of ten levels (the blocks that share a background).
     */
    public static Color forLevel(int level) {
        String theme = app.config.ThemeSettings.theme;
        if (theme != null && GameConfig.themeColors.containsKey(theme)) {
            return GameConfig.themeColors.get(theme);
        }
        return colorSwatches[Math.abs(level / 10) % colorSwatches.length];
    }

}
