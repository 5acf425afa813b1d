package game.screen;

import c3.b_2;

public class EffectDisposer implements Runnable {
  public final GameScreen scene;

  public void run() {
    GameScreen screen = this.scene;
    b_2 effect = screen.effects.effect;
    // The null check makes repeated runs skip S(); the field is cleared afterwards.
    if (effect != null) {
      effect.S();
      screen.effects.effect = null;
    }
  }

  public EffectDisposer(GameScreen screen) {
    this.scene = screen;
  }
}
