package game.screen;

import gdx.scenes.scene2d.Actor;

public class EffectDisposer implements Runnable {
  public final GameScreen scene;

  public void run() {
    GameScreen screen = this.scene;
    Actor effect = screen.effects.effect;
    // The null check makes repeated runs skip remove(); the field is cleared afterwards.
    if (effect != null) {
      effect.remove();
      screen.effects.effect = null;
    }
  }

  public EffectDisposer(GameScreen screen) {
    this.scene = screen;
  }
}
