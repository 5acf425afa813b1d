/*
 * Runnable that disposes the game screen's world, then sets that field to null.
 */
package game.screen;

public class WorldDisposer implements Runnable {
  public final GameScreen scene;

  public void run() {
    scene.world.dispose();
    scene.world = null;
  }

  public WorldDisposer(GameScreen screen) {
    this.scene = screen;
  }
}
