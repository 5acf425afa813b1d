package game.screen;

import ads.LocalizedStrings;
import lucky.wheel.RewardType;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Change listener for the rocket button: until the player's level reaches 10 it only shows a
 * locked-hint message, with 8 as the first argument, and from then on it prepares the board and
 * spends a ROCKET_REVEAL hint.
 */
public class RocketRevealHandler extends ChangeListener {

    public final GameScreen level;

    public RocketRevealHandler(GameScreen level) {
        this.level = level;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Below level 10 only the locked hint shows, given 11; prepareReveal then useHint
        // otherwise.
        if (level.levelController.levelState.level < 10) {
            level.showHint(8, level.rocketButton, LocalizedStrings.format("hint_locked", 11));
        } else {
            GameScreen.prepareReveal(level);
            GameScreen.useHint(level, RewardType.ROCKET_REVEAL);
        }
    }
}
