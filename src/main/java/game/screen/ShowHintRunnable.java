/*
 * Flies a coin image along a two-control-point curve from near the combo panel to the middle of
 * the HUD bar. When the 0.7 s flight ends, a ScoreAddRunnable adds amount to the score and passes
 * onComplete on.
 */
package game.screen;

import app.tween.Tween;
import app.assets.Assets;
import app.config.ColorPalette;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.ui.Image;
import app.tween.EasingCurves;
import com.badlogic.gdx.math.MathUtils;

public class ShowHintRunnable implements Runnable {
    public final GameScreen level;
    public final Runnable onComplete;
    public final int amount;

    public ShowHintRunnable(GameScreen level, Runnable onComplete, int index) {
        this.level = level;
        this.onComplete = onComplete;
        this.amount = index;
    }

    @Override
    public void run() {
        // The coin image is created once, stored on level and reused by later runs.
        if(level.coinImage == null) {
            Image image = new Image(Assets.coinViewCoin);
            level.coinImage = image;
            image.visible = false; // hidden until the flight starts
            level.stage.root.addActor(image);
        }

        float rootW = level.stage.viewport.worldWidth;

        Actor coin = level.coinImage;
        float halfCoinW = coin.width * 0.5f;
        // The flight starts at 5% of the world width, e.g. 24 for a world 480 wide.
        float startX = 0.05f * rootW;
        Actor bar = level.comboPanel;
        float barY = bar.y;
        float startY = game.math.Floats.mix(bar.height, coin.height, 0.5f, barY);
        float control2X = rootW * 0.5f;
        // endX centres the coin horizontally: width 480 and coin width 40 give 240 - 20 = 220.
        float endX = control2X - halfCoinW;
        Actor board = level.hudBar;
        float boardY = board.y;
        // endY is the vertical middle of the HUD bar, e.g. y 600 and height 80 give 640.
        float endY = board.height * 0.5f + boardY;

        float control1X;
        float control1Y;
        float control2Y;
        // One of two control-point layouts is picked at random, so consecutive coins can take
        // different paths to the same end point.
        if(MathUtils.randomBoolean()){
            control1X = rootW * 0.25f;
            control1Y = level.comboPanel.y;
            control2Y = game.math.Floats.mix(endY, control1Y, 0.5f, control1Y);
        } else {
            control1Y = game.math.Floats.mix(endY, startY, 0.5f, startY);
            control2X = game.math.Floats.mix(endX, startX, 0.5f, startX);
            control1X = startX;
            control2Y = endY;
        }

        level.coinImage.color.set(ColorPalette.colorDarkMuted);

        // flight path: start, two control points, end
        Tween action = new Tween();
        action.duration = 0.7f;
        action.interpolation = EasingCurves.smooth;
        action.startX = startX;
        action.startY = startY;
        action.control1X = control1X;
        action.control1Y = control1Y;
        action.control2X = control2X;
        action.control2Y = control2Y;
        action.endX = endX;
        action.endY = endY;

        // The score changes only through this callback, after the tween has finished, not when the
        // coin is launched.
        RunnableAction callback = new RunnableAction();
        callback.runnable = new ScoreAddRunnable(level, this.amount, this.onComplete);

        SequenceAction sequence = new SequenceAction();
        sequence.actions.add(action);
        // Each child gets the sequence's actor only if it already has one; here the sequence is
        // attached below by addAction.
        Actor target = sequence.actor;
        if (target != null) {
            action.setActor(target);
        }
        sequence.actions.add(callback);
        target = sequence.actor;
        if (target != null) {
            callback.setActor(target);
        }

        // The coin is placed at the start point before it is made visible, so it does not appear
        // at its previous position.
        level.coinImage.setPosition(startX, startY);
        level.coinImage.visible = true;
        level.coinImage.addAction(sequence);
    }
}
