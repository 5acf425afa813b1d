/*
 * Runnable that hides the loading screen's interstitial, then switches its game to a new result
 * screen.
 */
package game.screen;

import game.core.GameApp;

public class ScreenTransitionTask implements Runnable {
  public final LoadingScreen screen;

  public void run() {
    screen.hideInterstitial();
    GameApp game = screen.game;
    game.setScreen(new ResultScreen(game));
  }

  public ScreenTransitionTask(LoadingScreen loadingScreen) {
    this.screen = loadingScreen;
  }
}
