package game.screen;

import ads.LocalizedStrings;
import lucky.wheel.RewardType;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Change listener for the finger hint button: until the player's level reaches 3 it only shows a
 * locked-hint message anchored at that button, and from then on it prepares the board and spends a
 * FINGER_REVEAL hint.
 */
public class FingerRevealHandler extends ChangeListener {
    public final GameScreen level;

    public FingerRevealHandler(GameScreen level) {
        this.level = level;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Below level 3 only the locked hint shows, given 4; prepareReveal then useHint
        // otherwise.
        if (level.levelController.levelState.level < 3) {
            level.showHint(16, level.fingerHintButton, LocalizedStrings.format("hint_locked", 4));
        } else {
            // prepareReveal runs before useHint.
            GameScreen.prepareReveal(level);
            GameScreen.useHint(level, RewardType.FINGER_REVEAL);
        }
    }
}
