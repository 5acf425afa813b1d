/*
 * Starts the launcher, runs frames until the home screen shows, and checks the loading bar, the
 * assets and pack catalog it loads, and how a language is chosen. The language and theme statics
 * are cleared before each test so each start builds them anew. The extra fr style is removed
 * afterwards, since GameConfig.localeStyles is static and shared across tests. With a second
 * language in localeStyles, a first run shows an InfoScreen chooser on the loading stage, while a
 * saved language goes straight home.
 */
package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.Dimens;
import ads.LocalizedStrings;
import app.assets.Assets;
import app.config.ThemeSettings;
import app.config.GameConfig;
import app.options.InfoScreen;
import app.scene.GameDriver;
import app.shop.PackCatalog;
import com.zendetor.word.kuku.connect.AndroidLauncher;
import game.core.GameApp;
import locale.LocaleStyle;
import resources.Keys;
import gdx.scenes.scene2d.Actor;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoadingScreenTest {

    @Before
    public void freshStatics() {
        LocalizedStrings.strings = null;
        LocalizedStrings.bundle = null;
        ThemeSettings.theme = null;
    }

    @After
    public void dropExtraLanguage() {
        GameConfig.localeStyles.remove("fr");
    }

    /** One frame, 16 ms as on a device, so the worker thread loading assets keeps up. */
    static void frame() {
        // Idling the main looper for 16 ms runs one frame, and the real 16 ms sleep gives the
        // asset worker thread time, so progress per frame matches a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        try {
            Thread.sleep(16);
        } catch (InterruptedException ex) {
            throw new AssertionError(ex);
        }
    }

    static GameApp start() {
        return Robolectric.buildActivity(AndroidLauncher.class).setup().get().gameApp;
    }

    @Test
    public void startsAtTheHomeScreenWithEveryAssetLoaded() {
        GameApp game = start();
        LoadingScreen loading = (LoadingScreen) game.getScreen();
        float bar = 0;
        // The bar only grows or stays put: each frame's width is at least the last one seen, until
        // loading ends or the screen changes.
        while (game.getScreen() == loading && loading.assetsLoading) {
            assertTrue(loading.progressBar.width >= bar);
            bar = loading.progressBar.width;
            frame();
        }
        // The bar fills its frame, less the inset on both sides.
        assertTrue(loading.barMaxWidth > 0);
        assertEquals(loading.barMaxWidth, loading.progressBar.width, 0.001f);

        ResultScreen home = GameDriver.runUntil(game, ResultScreen.class);
        assertNotNull(home);
        Keys keys = game.assets;
        // Each of these paths must be loaded by the time the home screen shows, and a failure
        // names the missing path.
        String[] paths = {Keys.atlasUi, Keys.atlasBoard, Keys.atlasBonus, Keys.atlasCoins, Keys.sheetHud,
                Keys.sheetMenu, Keys.sheetShop, Keys.sheetGame, "shader/line.frag", "shader/dial.fsh",
                "shader/overlay.fsh", "sfx/SELECT_8.mp3", "sfx/hit_booster.mp3", "data/en/strings",
                "data/en/words.txt", "data/en/vulgar.txt", Keys.backgroundPath};
        for (String path : paths) {
            assertTrue(path, keys.isLoaded(path));
        }
        assertEquals(8, Assets.explosion.size);
        assertNotNull(Assets.goldPack);
        assertNotNull(Assets.wheelHand);
        assertNotNull(Dimens.boardCellSolved);
        assertNotNull(Dimens.dialogBg);
        // The catalog holds 11 packs: pack 11 gives 13440 coins and pack 01 removes ads.
        assertEquals(11, PackCatalog.packs.size());
        assertEquals(13440, PackCatalog.packs.get("11").coins);
        assertTrue(PackCatalog.packs.get("01").removeAds);
        assertEquals("en", LocalizedStrings.getLanguage());
        assertEquals("Play", home.playButton.label.text.toString());
    }

    @Test
    public void firstRunWithTwoLanguagesAsksForOne() {
        GameConfig.localeStyles.put("fr", new LocaleStyle(10));
        GameApp game = start();
        LoadingScreen loading = (LoadingScreen) game.getScreen();
        InfoScreen chooser = null;
        // Up to 1250 frames, about 20 seconds at 16 ms each, are run while looking for the chooser
        // among the loading stage's root children.
        for (int i = 0; i < 1250 && chooser == null; i++) {
            frame();
            for (Actor actor : loading.stage.root.children) {
                if (actor instanceof InfoScreen) {
                    chooser = (InfoScreen) actor;
                }
            }
        }
        assertNotNull(chooser);
        // While the chooser waits, the loading screen stays current and no language is set.
        assertSame(loading, game.getScreen());
        assertNull(LocalizedStrings.getLanguage());

        // Choosing en lets loading finish and sets the language.
        chooser.choose("en");
        assertNotNull(GameDriver.runUntil(game, ResultScreen.class));
        assertEquals("en", LocalizedStrings.getLanguage());
    }

    @Test
    public void withASavedLanguageGoesStraightHome() {
        // Saving both a language and a theme in the app's preferences before start skips the
        // chooser, even with fr present.
        RuntimeEnvironment.getApplication().getSharedPreferences("kuku.zendetor.word.connect", 0).edit()
                .putString("KEY_SELECTED_LANGUAGE", "en").putString("KEY_SELECTED_THEME", "pink").commit();
        GameConfig.localeStyles.put("fr", new LocaleStyle(10));
        GameApp game = start();
        assertNotNull(GameDriver.runUntil(game, ResultScreen.class));
        assertNotNull(LocalizedStrings.bundle);
        assertEquals("Play", LocalizedStrings.get("play"));
        // The picked theme's background, unless a seasonal one applies today.
        assertTrue(Keys.backgroundPath, Keys.backgroundPath.equals("background/game/background_pink.jpg")
                || Keys.backgroundPath.startsWith("background/intro/"));
    }
}
