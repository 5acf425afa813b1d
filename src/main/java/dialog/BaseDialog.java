package dialog;

import ads.Dimens;
import app.game.Finishable;
import app.game.ui.GameSettings;
import app.game2.ColorPalette;
import resources.Keys;
import app.data.SaveData;
import app.overlay.ShaderOverlay;
import game.screen.GameScreen;
import game.screen.ResultScreen;
import game.screen.WordGameScreen;
import app.ufo.LayoutUtils;
import app.assets.Assets;

/**
 * Base for the overlay dialogs. Creating one pushes it on the screen's screenStack, and only
 * fadeOut with isHintDialog true pops it.
 */
public class BaseDialog extends c3.e_2 implements g3.d_2, Finishable {
    private static final float FADE_DURATION = 0.3f;
    public WordGameScreen screen;
    public ShaderOverlay overlay;
    public x2.k_2 shader;
    public e3.e_2 arrow;
    public c3.b_2 target;
    public float widthScale = 1.2f;
    public float heightScale = 1.2f;
    public c3.e_2 textPanel;
    public e3.h_2 textLabel;
    public e3.e_2 contentTable;
    public CloseListener closeListener;
    public z2.j_2 overlayOffset;
    public d3.a_2 fadeAction;
    public int soundCount;

    public BaseDialog(WordGameScreen screen) {
        this.screen = screen;
        screen.screenStack.push(this);
        c0(((i2.k_2) e.m_2.b).c, ((i2.k_2) e.m_2.b).d);
        L.d = 0;

        // invisible background covering the whole viewport
        c3.b_2 transparent = new e3.e_2(Assets.background);
        transparent.c0(screen.stage.t.b, screen.stage.t.c);
        transparent.L.d = 0;
        k0(transparent);
    }

    public void highlightTarget(c3.b_2 target, int type) {
        GameSettings.soundEnabled = true;
        this.target = target;
        // The shader and overlay are made on the first highlight only. Later calls reuse them and
        // just update the uniforms.
        if (shader == null) {
            shader = screen.game.assets.d("shader/overlay.fsh", x2.k_2.class);
            (overlay = new ShaderOverlay(shader)).e0(E);
            overlay.V(F);
            overlay.setActive(true);
            k0(overlay);
        }

        float targetWidth = target.E * target.I * Keys.scale * widthScale;
        float targetHeight = target.F * target.J * Keys.scale * heightScale;
        overlay.setUniformVector("u_size", new z2.j_2(targetWidth, targetHeight));

        z2.k_2 targetPos = new z2.k_2();
        // When target.u_3 is screen.stage.w, C and D are used as they are; otherwise N maps the
        // target's origin into that space first.
        boolean isOnStage = target.u_3.equals(screen.stage.w);
        if (isOnStage) {
            targetPos.g(target.C, target.D, 0);
        } else {
            z2.j_2 stagePos = new z2.j_2();
            target.N(screen.stage.w, stagePos);
            targetPos.g(stagePos.t, stagePos.u, 0);
        }
        // Kept before the screen conversion below, because HintDialog positions its text from this
        // unconverted point.
        overlayOffset = new z2.j_2(targetPos.t, targetPos.u);
        // the shader works in screen coordinates
        u_3.t_3.t.a.a(targetPos);
        // The off-stage center is the position plus half the scaled size. A 100×40 target at scale
        // 1 gives the position plus (50, 20).
        z2.j_2 center = isOnStage
                ? new z2.j_2(targetPos.t + target.G * Keys.scale, targetPos.u + target.H * Keys.scale)
                : new z2.j_2(
                        targetPos.t + target.E * target.I * 0.5f * Keys.scale,
                        targetPos.u + target.F * target.J * 0.5f * Keys.scale
                );
        overlay.setUniformVector("u_position", center);
        overlay.setUniformValue("u_shape", type);
        target.h0(K() + 1);
    }

    /**
     * Reads target, so highlightTarget must have run first.
     */
    public void placeArrow(float rotation) {
        (arrow = new e3.e_2(Assets.arrow)).W(1);
        c3.b_2 arrowActor = arrow;
        if (arrowActor.K != rotation) {
            arrowActor.K = rotation;
        }
        arrowActor.z = 2;
        arrowActor.L.d = 0;
        k0(arrowActor);
        arrow.A(e.b_2.e(0.2f));

        // The target position is carried out through the grandparent and parent, then into this
        // dialog's own space.
        z2.j_2 targetPos = new z2.j_2();
        target.O(targetPos);
        c3.b_2 parent = u_3;
        if (parent != null) {
            c3.b_2 grandParent = parent.u_3;
            if (grandParent != null) {
                grandParent.j0(targetPos);
            }
            parent.R(targetPos);
        }
        R(targetPos);

        float arrowX = 0;
        float arrowY = 0;
        // Only exact rotations of 90, 180, 0 and -90 place the arrow. Any other value leaves it at
        // (0, 0).
        if (rotation == 90.0f) {
            arrowX = game.math.Floats.mix(target.E * target.I, arrowActor.E, 0.5f, targetPos.t);
            arrowY = targetPos.u - arrowActor.F * 2;
        } else if (rotation == 180.0f) {
            arrowX = targetPos.t + target.E + arrowActor.E * 0.5f;
            arrowY = targetPos.u + target.F * 0.5f - arrowActor.F * 0.5f;
        } else if (rotation == 0.0f) {
            arrowX = targetPos.t - arrowActor.E * 1.5f;
            arrowY = targetPos.u + target.F * 0.5f - arrowActor.F * 0.5f;
        } else if (rotation == -90.0f) {
            arrowX = game.math.Floats.mix(target.E, arrowActor.E, 0.5f, targetPos.t);
            arrowY = targetPos.u + target.F + arrowActor.F;
        }
        arrow.f0(arrowX);
        arrow.g0(arrowY);

        // bounce the arrow along its direction
        float rad = 0.017453292f * rotation;
        float halfHeight = arrowActor.F * 0.5f;
        float moveX = z2.d_2.d(rad) * halfHeight + arrowActor.C;
        float moveY = z2.d_2.l(rad) * halfHeight + arrowActor.D;
        // The bounce alternates between a point half the arrow's height along rad from its
        // position and the placed spot.
        arrow.A(e.b_2.g(e.b_2.p(
                e.b_2.j(moveX, moveY, 0.5f, z2.c_2.g),
                e.b_2.j(arrowX, arrowY, 0.5f, z2.c_2.g)
        )));
    }

    public void setMessage(String message) {
        // The panel, table and label are built on the first call. Later calls only swap the text,
        // and the layout below runs every time.
        if (textLabel == null) {
            k0(textPanel = new c3.e_2());

            contentTable = new e3.e_2(Dimens.panel);
            textPanel.k0(contentTable);

            e3.h_2.a_2 labelStyle = new e3.h_2.a_2();
            labelStyle.a = screen.game.assets.d(Keys.fontPath, m2.c_2.class);
            labelStyle.a.t.p = true;

            textLabel = new e3.h_2(message, labelStyle);
            textLabel.m0(1, 1);
            textLabel.W(12);
            textLabel.X = true;
            textLabel.q();
            textLabel.e0(screen.stage.t.b * 0.7f);
            textPanel.k0(textLabel);
        } else {
            textLabel.p0(message);
        }

        c3.b_2 background = contentTable;
        background.L.e(ColorPalette.dialogBackground);
        float padding = E * 0.06f;
        // Width is 110% of the label, capped at the stage width. A 300-wide label on a 480 stage
        // gives 330; a 500-wide label gives 480.
        contentTable.c0(Math.min(textLabel.E * 1.1f, screen.stage.t.b), textLabel.k() + padding);
        textPanel.c0(background.E, background.F);
        LayoutUtils.setScaledX(textPanel.E, textLabel.E, 0.5f, textLabel);
        c3.b_2 label = textLabel;
        label.g0((textPanel.F - label.F) * 0.5f);
    }

    @Override
    public void F(m2.b_2 batch, float parentAlpha) {
        // Each draw copies the dialog's L.d into u_alpha, so the fades also dim the highlight. A
        // dialog that never highlighted has no overlay.
        if (overlay != null) {
            overlay.setUniformValue("u_alpha", L.d);
        }
        super.F(batch, parentAlpha);
    }

    public void fadeIn(Runnable callback) {
        // One action object serves both fades and is reset with y() before new values are set.
        if (fadeAction == null) {
            fadeAction = new d3.a_2();
        } else {
            fadeAction.y();
        }
        // fadeIn sets C to 1 and fadeOut sets it to 0, both with FADE_DURATION.
        fadeAction.C = 1;
        fadeAction.w = FADE_DURATION;
        if (callback == null) {
            A(fadeAction);
        } else {
            A(e.b_2.p(fadeAction, e.b_2.m(callback)));
        }
    }

    public void fadeOut(Runnable callback, boolean isHintDialog) {
        if (isHintDialog) {
            // The pop happens before the fade starts, so the stack drops this dialog while it is
            // still visible.
            screen.screenStack.pop();
        }
        if (fadeAction == null) {
            fadeAction = new d3.a_2();
        } else {
            fadeAction.y();
        }
        fadeAction.C = 0;
        fadeAction.w = FADE_DURATION;
        if (callback == null) {
            A(fadeAction);
        } else {
            A(e.b_2.p(fadeAction, e.b_2.m(callback)));
        }
    }

    @Override
    public boolean S() {
        // Releases the overlay before the base S() runs. f() skips dialogs that never highlighted.
        f();
        return super.S();
    }

    @Override
    public void f() {
        if (overlay != null) {
            overlay.f();
        }
    }

    @Override
    public boolean isDone() {
        // Keeps the tutorial step the dialog carries, when positive (GameScreen and TutorialDialog set it).
        if (step > 0) {
            SaveData.setTutorialStep(step);
        }
        if (closeListener != null) {
            closeListener.onClose();
        }
        // The screen must be a ResultScreen or a PlayScreen, or the cast throws. This call always
        // pops the screen stack.
        fadeOut(screen instanceof ResultScreen ? screen.disposeAdAction : ((GameScreen) screen).homeScreen, true);
        return true;
    }

    // The names the level screen uses for the same steps. step is the tutorial step the dialog
    // carries (isDone keeps it while it is positive); textBox is textPanel.
    public int step;
    public c3.e_2 textBox;

    public void focusOn(c3.b_2 target, int type) {
        highlightTarget(target, type);
    }

    public void setArrowRotation(float rotation) {
        placeArrow(rotation);
    }

    public void setText(String message) {
        setMessage(message);
        textBox = textPanel;
    }

    /** Fades the dialog in, then runs the callback. */
    public void setCloseAction(Runnable callback) {
        fadeIn(callback);
    }

    public void dispose() {
        f();
    }

    public interface CloseListener {
        void onClose();
    }

}
