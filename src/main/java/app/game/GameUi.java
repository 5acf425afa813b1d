package app.game;

/**
 * The launcher as seen by the game for its on-screen extras.
 */
public interface GameUi {

    void setBannerVisible(boolean visible);
}
