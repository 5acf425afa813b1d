package app.config;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ads.RewardPack;

import locale.LocaleStyle;

import lucky.wheel.RewardType;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.graphics.Color;

public class GameConfig {

    /**
     * Drawn once when the class loads, then fixed for the rest of the process.
     */
    public static final float randomDelay = MathUtils.random(15, 60);
    /** The boosters by the order they take turns in: 0 UFO, 1 bomb, 2 gold pack, 3 monster. */
    public static final Map<Integer, Boolean> boosterSwitches = new HashMap<Integer, Boolean>() {{
        put(0, true);
        put(1, true);
        put(2, true);
        put(3, true);
    }};

    /**
     * Below 30, every third index unlocks (0, 3, …, 27); from 30 to 49, even ones do; 50 itself
     * stays locked and every index above 50 unlocks.
     */
    public static boolean isAdLevel(int index) {
        return index < 30
            ? index % 3 == 0
            : index < 50
                ? index % 2 == 0
                : index > 50;
    }

    public static RewardPack[] wheelSlots = new RewardPack[]{
        new RewardPack("25", RewardType.COINS, 25, 17),
        new RewardPack("50", RewardType.COINS, 50, 16),
        new RewardPack("1", RewardType.FINGER_REVEAL, 1, 16),
        new RewardPack("500", RewardType.COINS, 500, 1)
    };

    public static Map<String, LocaleStyle> localeStyles = new LinkedHashMap<String, LocaleStyle>() {{
        // Checked against the level number after a win, one past the finished index: 100 ends on levels/99.
        put("en", new LocaleStyle(100));
    }};

    /**
     * Iteration keeps insertion order; "pink" and "coins5" share the same Color.PINK.
     */
    public static Map<String, Color> themeColors = new LinkedHashMap<String, Color>() {{
        put("teal", Color.TEAL);
        put("pink", Color.PINK);
        put("yellow", Color.YELLOW);
        put("red", Color.RED);
        put("blue", Color.BLUE);
        put("purple", Color.PURPLE);
        put("coins5", Color.PINK);
    }};

}
