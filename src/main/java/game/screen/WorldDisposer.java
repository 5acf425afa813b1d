package game.screen;

public class WorldDisposer implements Runnable {
  public final GameScreen scene;

  public void run() {
    GameScreen screen = this.scene;
    screen.world.dispose();
    // Cleared after dispose; world must still be non-null when this runs.
    screen.world = null;
  }

  public WorldDisposer(GameScreen screen) {
    this.scene = screen;
  }
}
