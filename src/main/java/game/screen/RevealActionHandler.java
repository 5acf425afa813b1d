/*
 * Reacts to a change on the single-hint control. On levels below 2 it shows hint 16 with the
 * locked message formatted with 3; otherwise it prepares a reveal, then uses a single random
 * reveal hint.
 */
package game.screen;

import ads.LocalizedStrings;
import lucky.wheel.RewardType;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

public class RevealActionHandler extends ChangeListener {
  public RevealActionHandler(GameScreen scene) {
    this.scene = scene;
  }

  public final GameScreen scene;

  @Override
  public void changed(ChangeEvent event, Actor actor) {
    if (scene.levelController.levelState.level < 2) {
      scene.showHint(16, scene.singleHintButton, LocalizedStrings.format("hint_locked", 3));
    } else {
      GameScreen.prepareReveal(scene);
      GameScreen.useHint(this.scene, RewardType.SINGLE_RANDOM_REVEAL);
    }
  }
}
