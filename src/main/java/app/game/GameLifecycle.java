package app.game;

/**
 * The launcher as seen by the game for its lifecycle hooks.
 */
public interface GameLifecycle {
}
