/*
 * Builds a full-screen group that dims everything except a highlighted actor through a shader
 * overlay, can point a bouncing arrow at that actor, and shows a wrapped message panel. The
 * constructor pushes the dialog onto the screen's screenStack and leaves it transparent.
 * highlightTarget must run before placeArrow or HintDialog.setMessage, because both read target
 * and overlayOffset. fadeIn and fadeOut animate the group's alpha. isDone saves the tutorial step,
 * calls the close listener and fades out with a callback chosen by screen type, popping the stack,
 * and remove disposes the overlay.
 */
package dialog;

import ads.Dimens;
import app.game.Finishable;
import app.game.ui.GameSettings;
import app.config.ColorPalette;
import resources.Keys;
import app.data.SaveData;
import app.overlay.ShaderOverlay;
import game.screen.GameScreen;
import game.screen.ResultScreen;
import game.screen.WordGameScreen;
import game.screen.DeltaScaler;
import app.assets.Assets;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.Gdx;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Align;

public class BaseDialog extends Group implements Disposable, Finishable {
    /**
     * Seconds used by both fadeIn and fadeOut; the two differ only in the target alpha.
     */
    private static final float FADE_DURATION = 0.3f;
    public WordGameScreen screen;
    public ShaderOverlay overlay;
    public ShaderProgram shader;
    public Image arrow;
    public Actor target;
    /**
     * Multipliers on the target's scaled size when sizing the highlight: at 1.2, a target 100
     * units wide gives a hole 120 times Keys.UNIT_SCALE wide. HintDialog and TutorialDialog lower
     * widthScale.
     */
    public float widthScale = 1.2f;
    public float heightScale = 1.2f;
    public Group textPanel;
    public Label textLabel;
    public Image textBackground;
    public CloseListener closeListener;
    /**
     * Target position in stage-root coordinates, recorded by highlightTarget before projection;
     * HintDialog.setMessage places its panel from its y.
     */
    public Vector2 overlayOffset;
    public AlphaAction fadeAction;
    public int soundCount;

    public BaseDialog(WordGameScreen screen) {
        this.screen = screen;
        // Pushed at construction; the matching pop is fadeOut with isHintDialog true, which isDone
        // always passes.
        screen.screenStack.push(this);
        setSize(Gdx.graphics.width, Gdx.graphics.height);
        // Starts fully transparent, so the first fadeIn animates alpha from 0 to 1.
        color.a = 0;

        // invisible background covering the whole viewport
        Actor transparent = new Image(Assets.rect);
        // Sized to the viewport's world size, whereas the group itself takes the screen size in
        // pixels.
        transparent.setSize(screen.stage.viewport.worldWidth, screen.stage.viewport.worldHeight);
        transparent.color.a = 0;
        addActor(transparent);
    }

    public void highlightTarget(Actor target, int type) {
        GameSettings.soundEnabled = true;
        this.target = target;
        // The shader and overlay are made on the first call only; later calls reuse them and just
        // rewrite the uniforms for the new target.
        if (shader == null) {
            shader = screen.game.assets.get("shader/overlay.fsh", ShaderProgram.class);
            (overlay = new ShaderOverlay(shader)).setWidth(width);
            overlay.setHeight(height);
            overlay.setActive(true);
            addActor(overlay);
        }

        float targetWidth = target.width * target.scaleX * Keys.UNIT_SCALE * widthScale;
        float targetHeight = target.height * target.scaleY * Keys.UNIT_SCALE * heightScale;
        overlay.setUniformVector("u_size", new Vector2(targetWidth, targetHeight));

        Vector3 targetPos = new Vector3();
        // When target.parent is screen.stage.root, x and y are used as they are; otherwise
        // localToActorCoordinates maps the
        // target's origin into that space first.
        boolean isOnStage = target.parent.equals(screen.stage.root);
        if (isOnStage) {
            targetPos.set(target.x, target.y, 0);
        } else {
            Vector2 stagePos = new Vector2();
            target.localToActorCoordinates(screen.stage.root, stagePos);
            targetPos.set(stagePos.x, stagePos.y, 0);
        }
        // overlayOffset keeps the unprojected stage coordinates. The next step projects targetPos
        // in place to screen pixels through parent.stage, so the dialog must already sit in a
        // group on a stage.
        overlayOffset = new Vector2(targetPos.x, targetPos.y);
        // the shader works in screen coordinates
        parent.stage.viewport.camera.project(targetPos);
        // A child of the stage root is centred at its origin, any other target at half its scaled
        // size; for example, width 80 at scaleX 1 puts the centre 40 * Keys.UNIT_SCALE right of
        // the projected point.
        Vector2 center = isOnStage
                ? new Vector2(targetPos.x + target.originX * Keys.UNIT_SCALE, targetPos.y + target.originY * Keys.UNIT_SCALE)
                : new Vector2(
                        targetPos.x + target.width * target.scaleX * 0.5f * Keys.UNIT_SCALE,
                        targetPos.y + target.height * target.scaleY * 0.5f * Keys.UNIT_SCALE
                );
        overlay.setUniformVector("u_position", center);
        overlay.setUniform("u_shape", type);
        // Sets the target's index within its own parent to one past the dialog's index, which
        // draws it above the dialog when both share a parent.
        target.setZIndex(getZIndex() + 1);
    }

    /**
     * Reads target, so highlightTarget must run first; each call builds a new arrow image.
     */
    public void placeArrow(float rotation) {
        (arrow = new Image(Assets.arrow)).setOrigin(Align.center);
        Actor arrowActor = arrow;
        if (arrowActor.rotation != rotation) {
            arrowActor.rotation = rotation;
        }
        arrowActor.touchable = 2;
        arrowActor.color.a = 0;
        addActor(arrowActor);
        arrow.addAction(Actions.fadeIn(0.2f));

        Vector2 targetPos = new Vector2();
        // Converts the target's origin to stage coordinates, then down through the grandparent,
        // the parent and this dialog, so targetPos ends in the arrow's local frame.
        target.localToStageCoordinates(targetPos);
        Actor parent = this.parent;
        if (parent != null) {
            Actor grandParent = parent.parent;
            if (grandParent != null) {
                grandParent.stageToLocalCoordinates(targetPos);
            }
            parent.parentToLocalCoordinates(targetPos);
        }
        parentToLocalCoordinates(targetPos);

        float arrowX = 0;
        float arrowY = 0;
        // Rotation picks the side: 90 puts the arrow two arrow-heights below the target, 180 to
        // its right, 0 to its left and -90 above. For example, rotation 0 with target y 100,
        // target height 50 and arrow height 20 gives arrowY 115, vertically centred. Any other
        // angle leaves the arrow at 0,0.
        if (rotation == 90.0f) {
            arrowX = game.math.Floats.mix(target.width * target.scaleX, arrowActor.width, 0.5f, targetPos.x);
            arrowY = targetPos.y - arrowActor.height * 2;
        } else if (rotation == 180.0f) {
            arrowX = targetPos.x + target.width + arrowActor.width * 0.5f;
            arrowY = targetPos.y + target.height * 0.5f - arrowActor.height * 0.5f;
        } else if (rotation == 0.0f) {
            arrowX = targetPos.x - arrowActor.width * 1.5f;
            arrowY = targetPos.y + target.height * 0.5f - arrowActor.height * 0.5f;
        } else if (rotation == -90.0f) {
            arrowX = game.math.Floats.mix(target.width, arrowActor.width, 0.5f, targetPos.x);
            arrowY = targetPos.y + target.height + arrowActor.height;
        }
        arrow.setX(arrowX);
        arrow.setY(arrowY);

        // bounce the arrow along its direction
        float rad = MathUtils.degreesToRadians * rotation;
        // arrowActor.x and y already hold arrowX and arrowY here. Each loop therefore moves half
        // an arrow-height along the rotation, towards the target on each of the four sides, and
        // back over 0.5 s.
        float halfHeight = arrowActor.height * 0.5f;
        float moveX = MathUtils.cos(rad) * halfHeight + arrowActor.x;
        float moveY = MathUtils.sin(rad) * halfHeight + arrowActor.y;
        arrow.addAction(Actions.forever(Actions.sequence(
                Actions.moveTo(moveX, moveY, 0.5f, Interpolation.pow3Out),
                Actions.moveTo(arrowX, arrowY, 0.5f, Interpolation.pow3Out)
        )));
    }

    public void setMessage(String message) {
        // The first call builds the panel, background and label; later calls only swap the text
        // and redo the sizing below.
        if (textLabel == null) {
            addActor(textPanel = new Group());

            textBackground = new Image(Dimens.dialogBg);
            textPanel.addActor(textBackground);

            Label.LabelStyle labelStyle = new Label.LabelStyle();
            labelStyle.font = screen.game.assets.get(Keys.MAIN_FONT, BitmapFont.class);
            // Markup lets messages carry colour tags such as the ones TutorialDialog adds.
            labelStyle.font.data.markupEnabled = true;

            textLabel = new Label(message, labelStyle);
            textLabel.setAlignment(Align.center, Align.center);
            textLabel.setOrigin(Align.bottomLeft);
            textLabel.wrap = true;
            textLabel.layout();
            // Wrapping at 70% of the world width fixes the label width; the background then
            // follows the label's preferred height.
            textLabel.setWidth(screen.stage.viewport.worldWidth * 0.7f);
            textPanel.addActor(textLabel);
        } else {
            textLabel.setText(message);
        }

        Actor background = textBackground;
        background.color.set(ColorPalette.dialogBackground);
        float padding = width * 0.06f;
        // The background is 10% wider than the label, capped at the world width, and padded in
        // height by 6% of the dialog width; a 700-unit label gives a 770-unit background.
        textBackground.setSize(Math.min(textLabel.width * 1.1f, screen.stage.viewport.worldWidth), textLabel.getPrefHeight() + padding);
        textPanel.setSize(background.width, background.height);
        DeltaScaler.applyScaledDelta(textPanel.width, textLabel.width, 0.5f, textLabel);
        Actor label = textLabel;
        // Centres the label vertically: panel height 200 and label height 150 give y 25.
        label.setY((textPanel.height - label.height) * 0.5f);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Each draw copies the dialog's color.a into u_alpha, so the fades also dim the highlight. A
        // dialog that never highlighted has no overlay.
        if (overlay != null) {
            overlay.setUniform("u_alpha", color.a);
        }
        super.draw(batch, parentAlpha);
    }

    public void fadeIn(Runnable callback) {
        // One action object serves both fades and is reset with reset() before new values are set.
        if (fadeAction == null) {
            fadeAction = new AlphaAction();
        } else {
            fadeAction.reset();
        }
        // fadeIn sets end to 1 and fadeOut sets it to 0, both with FADE_DURATION.
        fadeAction.end = 1;
        fadeAction.duration = FADE_DURATION;
        if (callback == null) {
            addAction(fadeAction);
        } else {
            // With a callback, the runnable runs only after the fade completes.
            addAction(Actions.sequence(fadeAction, Actions.run(callback)));
        }
    }

    public void fadeOut(Runnable callback, boolean isHintDialog) {
        // Only the hint-dialog path pops the screen stack; a call with false leaves the entry
        // pushed by the constructor.
        if (isHintDialog) {
            screen.screenStack.pop();
        }
        if (fadeAction == null) {
            fadeAction = new AlphaAction();
        } else {
            fadeAction.reset();
        }
        fadeAction.end = 0;
        fadeAction.duration = FADE_DURATION;
        if (callback == null) {
            addAction(fadeAction);
        } else {
            addAction(Actions.sequence(fadeAction, Actions.run(callback)));
        }
    }

    @Override
    public boolean remove() {
        // Releases the overlay before the base remove() runs. dispose() skips dialogs that never highlighted.
        dispose();
        return super.remove();
    }

    @Override
    public void dispose() {
        // Only the overlay is disposed; the shader obtained from screen.game.assets is not
        // disposed here.
        if (overlay != null) {
            overlay.dispose();
        }
    }

    @Override
    public boolean isDone() {
        // Keeps the tutorial step the dialog carries, when positive (GameScreen and TutorialDialog set it).
        if (step > 0) {
            SaveData.setTutorialStep(step);
        }
        // The listener runs before the fade-out starts.
        if (closeListener != null) {
            closeListener.onClose();
        }
        // The screen must be a ResultScreen or a GameScreen, or the cast throws. This call always
        // pops the screen stack.
        fadeOut(screen instanceof ResultScreen ? screen.disposeAdAction : ((GameScreen) screen).closeTutorialRunnable, true);
        // Reports done at once, while the fade-out is still running.
        return true;
    }

    // The tutorial step the dialog carries (isDone keeps it while it is positive).
    public int step;

    /**
     * Called from isDone before the dialog starts fading out.
     */
    public interface CloseListener {
        void onClose();
    }

}
