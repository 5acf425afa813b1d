package app.feedback;

/** The size of the game's world (the stage viewport), filled by resources.Keys.init(). */
public class GameView {
    public static final GameView instance = new GameView();

    public float width = resources.Keys.WORLD_WIDTH;
}
