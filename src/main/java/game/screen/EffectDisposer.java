package game.screen;

import gdx.scenes.scene2d.Actor;

public class EffectDisposer implements Runnable {
  public final GameScreen scene;

  public void run() {
    Actor effect = scene.effects.effect;
    // The null check makes repeated runs skip remove(); the field is cleared afterwards.
    if (effect != null) {
      effect.remove();
      scene.effects.effect = null;
    }
  }

  public EffectDisposer(GameScreen screen) {
    this.scene = screen;
  }
}
