/*
 * Shuffles the letter wheel: it closes any open tutorial dialog and blocks input, reorders the
 * tiles' slot angles so that no tile keeps its own, and gives each tile a move-out then move-in
 * sequence. The board's finishAction is attached only to the last tile's sequence. Action objects
 * are stored on each tile and reset for reuse, and the shuffle sound plays unless muted.
 */
package game.screen;

import app.game.ui.GameSettings;
import app.actions.TileFrames;
import app.actions.TileSettleFrames;
import app.data.SaveData;
import app.wheel.LetterTile;
import app.wheel.WordBoard;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.actions.RotateByAction;
import gdx.scenes.scene2d.actions.RotateToAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.utils.ChangeListener;
import app.playback.Sound;
import com.badlogic.gdx.math.Interpolation;
import gdx.utils.Array;

public class ShuffleDialsHandler extends ChangeListener {

    public final GameScreen level;

    public ShuffleDialsHandler(GameScreen level) {
        this.level = level;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if(level.activeDialog != null) {
            SaveData.advanceTutorial();
            level.activeDialog.fadeOut(level.closeTutorialRunnable, true);
        }

        WordBoard board = level.letterWheel;
        board.stage.root.touchable = 2; // no touch input while the dials move

        // tileSpacing is a static computed once from the angle gap between the first two tiles,
        // e.g. angles 0 and 45 give 45; the board needs at least two tiles.
        if (TileFrames.tileSpacing == 0)
            TileFrames.tileSpacing = Math.abs(board.letterTiles.get(1).slotAngle - board.letterTiles.get(0).slotAngle);

        // shuffledAngles is reused across shuffles and starts as a copy of each tile's current
        // slotAngle, in tile order.
        if (board.shuffledAngles == null) {
            board.shuffledAngles = new Array<>();
        } else {
            board.shuffledAngles.clear();
        }

        for (int i = 0; i < board.letterTiles.size; i++) {
            board.shuffledAngles.add(board.letterTiles.get(i).slotAngle);
        }

        // reshuffle while a tile would keep its current value
        for (int i = 0; i < board.letterTiles.size; i++) {
            // With angles 0, 90 and 180, the order 90, 0, 180 leaves the third tile at 180, so the
            // list is shuffled again.
            while(board.letterTiles.get(i).slotAngle == board.shuffledAngles.get(i).floatValue()) {
                board.shuffledAngles.shuffle();
                // A new order is checked again from the first tile.
                i = 0;
            }
        }

        for (int i = 0; i < board.shuffledAngles.size; i++) {
            LetterTile t = board.letterTiles.get(i);
            float elapsed = board.shuffledAngles.get(i).floatValue();

            Runnable onComplete = null;
            // Only the last tile gets board.finishAction, so it runs once, when that tile's
            // sequence ends.
            if (i == board.shuffledAngles.size - 1) {
                onComplete = board.finishAction;
            }

            // Each tile keeps its action objects; they are reset on later shuffles rather than
            // reallocated.
            if (t.moveOutAction == null) {
                t.moveOutAction = new TileFrames();
            } else {
                t.moveOutAction.reset();
            }
            TileFrames moveOut = t.moveOutAction;
            WordBoard owner = t.board;
            moveOut.tile = t;
            moveOut.center = owner.width / 2.0F;
            // moveOut takes 0.25 s with pow3Out, and its start and end are both the board's
            // current angle.
            moveOut.to = moveOut.from = owner.currentAngle();
            moveOut.duration = 0.25F;
            Interpolation interpolation = moveOut.interpolation = Interpolation.pow3Out;

            if (t.moveInAction == null) {
                t.moveInAction = new TileSettleFrames();
            } else {
                t.moveInAction.reset();
            }
            TileSettleFrames moveIn = t.moveInAction;
            WordBoard settleOwner = t.board;
            moveIn.tile = t;
            moveIn.center = settleOwner.width * 0.5F;
            moveIn.to = moveIn.from = settleOwner.currentAngle();
            // from is overwritten after the line above, so moveIn runs from 0 to the board's
            // current angle over 0.25 s with sine easing.
            moveIn.from = 0.0F;
            moveIn.duration = 0.25F;
            moveIn.interpolation = Interpolation.sine;

            // The tile's new slot angle is stored only after both actions are built; those actions
            // read the board's currentAngle, not slotAngle.
            t.slotAngle = elapsed;

            if (t.pendingAction == null) {
                t.pendingAction = new RotateByAction();
            } else {
                t.pendingAction.reset();
            }

            if (t.spinAction == null) {
                t.spinAction = new RotateToAction();
            } else {
                t.spinAction.reset();
            }
            RotateToAction spin = t.spinAction;
            spin.end = -360.0F;
            spin.duration = 0.17F;
            spin.interpolation = interpolation;

            if (t.sequence == null) {
                t.sequence = new SequenceAction();
            } else {
                t.sequence.reset();
            }
            // moveOut always runs before moveIn, so each tile's sequence lasts 0.5 s.
            t.sequence.addAction(t.moveOutAction);
            t.sequence.addAction(t.moveInAction);

            if (onComplete != null) {
                if (t.doneAction == null) {
                    t.doneAction = new RunnableAction();
                } else {
                    t.doneAction.reset();
                }
                RunnableAction done = t.doneAction;
                done.runnable = onComplete;
                SequenceAction sequence = t.sequence;
                // done is added after moveIn, so finishAction runs only when the last tile has
                // settled.
                sequence.actions.add(done);
                Actor target = sequence.actor;
                if (target != null) {
                    done.setActor(target);
                }
            }

            t.addAction(t.sequence);
        }

        // The shuffle sound plays at volume 0.1 only when GameSettings is not muted.
        if (!GameSettings.muted) {
            level.game.assets.get("sfx/shuffle.mp3", Sound.class).play(0.1F);
        }

    }
}
