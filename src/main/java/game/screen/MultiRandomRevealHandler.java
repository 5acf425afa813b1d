/*
 * Change listener for the multi hint button: until the player's level reaches 4 it only shows a
 * locked-hint message anchored at that button, and from then on it prepares the board and spends a
 * MULTI_RANDOM_REVEAL hint.
 */
package game.screen;

import ads.LocalizedStrings;
import lucky.wheel.RewardType;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

public class MultiRandomRevealHandler extends ChangeListener {

    public final GameScreen level;

    public MultiRandomRevealHandler(GameScreen level) {
        this.level = level;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Below level 4 only the locked hint shows, given 5; prepareReveal then useHint
        // otherwise.
        if (level.levelController.levelState.level < 4) {
            level.showHint(16, level.multiHintButton, LocalizedStrings.format("hint_locked", 5));
        } else {
            // prepareReveal always runs before useHint.
            GameScreen.prepareReveal(level);
            GameScreen.useHint(level, RewardType.MULTI_RANDOM_REVEAL);
        }
    }
}
