package game.core;

import java.util.HashMap;

import com.badlogic.gdx.Screen;

import app.game.GameEvents;
import app.game.GameLifecycle;
import app.game.GameUi;
import app.gesture.CalendarDate;
import app.level.BoardLevel;
import game.screen.LoadingScreen;
import resources.Keys;
import gdx.Gdx;
import gdx.assets.AssetManager;

/**
 * The game's application object: the backend calls create, resize, render, pause, resume and
 * dispose from its frame loop, and this passes them on to the screen showing. It owns the asset
 * store, the launcher hooks and the ad services.
 */
public class GameApp {

    public AppConfig appConfig;
    /** Height in pixels the game keeps free for the banner. */
    public int bannerHeight;
    /** Height in world units kept free under the letter wheel. */
    public float bottomInset;
    public GameEvents events;
    /** The launcher, for the store page and the banner. */
    public GameUi launcher;
    /** The launcher, for ads and the consent form. */
    public GameLifecycle platform;
    /** The launcher, for the contact e-mail. */
    public Object mailClient;

    /** The asset store. */
    public Keys assets;

    /** The rewarded-video service. */
    public final BoardLevel rewardedAds = new BoardLevel();

    public final CalendarDate.Factory dateFactory = new CalendarDate.Factory();

    /** The screen showing. */
    public Screen screen;
    int width;
    int height;

    public GameApp(AppConfig appConfig, HashMap<String, Object> support) {
        this.appConfig = appConfig;
    }

    public void create() {
        width = Gdx.graphics.width;
        height = Gdx.graphics.height;
        assets = new Keys(new AssetManager());
        setScreen(new LoadingScreen(this));
    }

    /** Hides the screen showing, then shows the new one at the current size. */
    public void setScreen(Screen next) {
        if (screen != null) {
            screen.hide();
        }
        screen = next;
        if (next != null) {
            next.show();
            next.resize(width, height);
        }
    }

    public Screen getScreen() {
        return screen;
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        if (screen != null) {
            screen.resize(width, height);
        }
    }

    public void render() {
        if (screen != null) {
            screen.render(Gdx.graphics.deltaTime);
        }
    }

    public void pause() {
        if (screen != null) {
            screen.pause();
        }
    }

    public void resume() {
        if (screen != null) {
            screen.resume();
        }
    }

    public void dispose() {
        if (screen != null) {
            screen.hide();
            screen.dispose();
        }
        if (assets != null) {
            assets.manager.dispose();
        }
    }
}
