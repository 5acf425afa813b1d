/*
 * Implements the tutorial layer callback, holding a reference to the game screen.
 */
package game.screen;

import app.ufo.TutorialLayer;

public class SceneCallback implements TutorialLayer.TutorialCallback {

  public final GameScreen gameScreen;

  public SceneCallback(GameScreen screen) {
    this.gameScreen = screen;
  }
}
