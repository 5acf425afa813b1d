package app.game;

/**
 * The launcher as seen by the game for store and rating events.
 */
public interface GameEvents {

    void openStorePage();
}
