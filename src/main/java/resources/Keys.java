package resources;

import app.data.SaveData;
import gdx.Gdx;
import gdx.assets.AssetManager;
import gdx.backends.android.AndroidGraphics;
import app.wheel.Metrics;

/**
 * The game's asset store: the engine's asset manager (manager) with get, load and isLoaded, and the
 * asset paths as static keys. The four fonts serve every font key; LoadingScreen resolves and queues
 * the atlas and font keys, and setLanguage sets stringsPath.
 */
public class Keys {
    // Atlases (the ui atlas also holds the "level_clear_<language code>" titles)
    public static String atlasUi = "atlas/ui.atlas";
    public static String atlasBoard = "atlas/board.atlas";
    public static String atlasBonus = "atlas/bonus.atlas";
    public static String atlasCoins = "atlas/coins.atlas";
    public static final String UI_ATLAS = "atlas/ui.atlas";

    // The four fonts, loaded as sheets by the loading screen
    public static String sheetHud = "fonts/hud.fnt";
    public static String sheetMenu = "fonts/menu.fnt";
    public static String sheetShop = "fonts/shop.fnt";
    public static String sheetGame = "fonts/game.fnt";

    // Font keys: big game lettering, menu and dialog text, small HUD figures
    public static final String GAME_FONT = "fonts/game.fnt";
    public static final String MAIN_FONT = "fonts/menu.fnt";
    public static final String SMALL_FONT = "fonts/hud.fnt";

    /** data/<language>/strings, set when the language is chosen. */
    public static String stringsPath;
    /** The background the loading screen chose. */
    public static String backgroundPath;

    /** The world is WORLD_WIDTH units wide whatever the screen: pixels per world unit. */
    public static final float WORLD_WIDTH = 720.0F;
    public static float UNIT_SCALE = 1.0F;

    public final AssetManager manager;

    public Keys(AssetManager manager) {
        this.manager = manager;
        SaveData.assets = this;
    }

    /** Sets the scales from the screen width. */
    public static void init() {
        AndroidGraphics graphics = Gdx.graphics;
        if (graphics != null && graphics.width > 0) {
            UNIT_SCALE = graphics.width / WORLD_WIDTH;
        }
        Metrics.instance.unit = UNIT_SCALE;
        app.feedback.GameView.instance.width = WORLD_WIDTH;
    }

    /** The file for a key. One set of assets serves every screen density, so it is the key itself. */
    public static String resolve(String key) {
        return key;
    }

    public <T> T get(String path, Class<T> type) {
        return manager.get(path, type);
    }

    public <T> void load(String path, Class<T> type) {
        manager.load(path, type);
    }

    public boolean isLoaded(String path) {
        return manager.isLoaded(path);
    }

}
