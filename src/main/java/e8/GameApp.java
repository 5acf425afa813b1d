package e8;

import java.util.HashMap;

import app.game.GameEvents;
import app.game.GameLifecycle;
import app.game.GameUi;

/**
 * The game's application object: the backend calls create, resize, render, pause, resume and
 * dispose from its frame loop.
 */
public class GameApp {

    public AppConfig appConfig;
    public HashMap<String, Object> support;
    /** Height in pixels the game keeps free for the banner. */
    public int bannerHeight;
    public GameLifecycle lifecycle;
    public GameEvents events;
    public GameUi ui;
    public Object launcher;

    public GameApp(AppConfig appConfig, HashMap<String, Object> support) {
        this.appConfig = appConfig;
        this.support = support;
    }

    public void create() {
    }

    public void resize(int width, int height) {
    }

    public void render() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
    }
}
