/*
 * Leaves the result screen for a new level: it blocks input, closes any tutorial dialog, slides
 * the HUD bar up and animates the logo, play button and free-coins button out. When the play
 * button's exit animation completes, a new GameScreen is set on the same game.
 */
package game.screen;

import ads.DeviceInfo;
import game.core.GameApp;
import app.data.SaveData;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.utils.ChangeListener;
import app.tween.EasingCurves;

public class LevelEndTransition extends ChangeListener {

    public final ResultScreen screen;

    public LevelEndTransition(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Input is blocked first, so no second tap can start another transition while the
        // animations run.
        screen.stage.root.touchable = 2;
        // Clearing the play button's actions and restoring scale 1 makes its exit animation begin
        // from an unscaled size.
        screen.playButton.clearActions();
        screen.playButton.setScale(1.0F);

        if(screen.currentDialog != null) {
            SaveData.advanceTutorial();
            screen.currentDialog.fadeOut(null, true);
        }

        Runnable onComplete = new Runnable() {
            @Override
            public void run() {
                GameApp game = screen.game;
                game.setScreen(new GameScreen(game));
            }
        };
        Actor wordBoard = screen.hudBar;
        // The HUD bar moves up by its own height over 0.2 s, e.g. a bar 120 tall ends 120 units
        // higher.
        wordBoard.addAction(Actions.moveBy(0.0F, wordBoard.height, 0.2F, EasingCurves.FAST_OUT));

        // The logo leaves first, after 0.1 s with no delay; both buttons wait 0.08 s and take 0.2
        // s.
        DeviceInfo.animateOut(screen.logo, 0.1F, 0.0F, null);
        // Only the reward panel is given onComplete, which sets a new GameScreen on the game; given
        // to both, it would set two.
        DeviceInfo.animateOut(screen.playButton, 0.2F, 0.08F, onComplete);
        DeviceInfo.animateOut(screen.freeCoinsButton, 0.2F, 0.08F, null);
    }
}
