package app.ufo;

import ads.LocalizedStrings;
import app.feedback.LabelPanel;
import app.feedback.PanelBackground;
import app.game.Finishable;
import game.screen.GameScreen;

import d3.n_2;
import d3.p_2;

import animation.TextureRegion;

/**
 * Overlay with a hand image placed at taxi's position. Both the hand listener and isDone run the
 * same hide sequence.
 */
public class TutorialScene extends PanelBackground implements Finishable
{
    public GameScreen screen;
    public WordBoard board;

    public c3.a_2 fadeInAction = e.b_2.e(0.3f);
    public n_2 showHintAction = new n_2();
    public p_2 hintSequence = new p_2();
    public Runnable showHintTask = new Runnable()
    {
        @Override
        public void run()
        {
            c3.h_2 stage = t_3;

            if (stage != null)
            {
                stage.w.z = 1;
            }

            hintLabel = board.gameScreen.showMessage(LocalizedStrings.get("finger_hint_msg"));

            c3.b_2 label = hintLabel;

            if (label != null)
            {
                float margin = 1.2f;
                label.g0(board.D - label.F * margin);
            }
        }
    };
    public c3.a_2 fadeOutAction = e.b_2.f(0.3f);
    public n_2 hideHintAction = new n_2();
    public p_2 hintAnimation = new p_2();
    public Runnable hideHintTask = new Runnable()
    {
        @Override
        public void run()
        {
            c3.b_2 scene = TutorialScene.this;
            scene.t_3.w.z = 1;

            scene.S();
            if (onFinished != null) onFinished.run();
        } 
    };
    public Runnable onFinished;
    public LabelPanel hintLabel;

    public TutorialScene(float width, float height, TextureRegion image, c3.b_2 taxi, WordBoard board, GameScreen cartoonScreen)
    {
        super(width, height);
        this.board = board;

        this.screen = cartoonScreen;
        e3.b_2.a_2 stlye = new e3.f_2.a_2();
        stlye.a = new f3.m_2(image);
        c3.b_2 hand = new e3.b_2(stlye);
        hand.X(taxi.C, taxi.D);
        k0(hand);
        l2.a_2 color = L;
        color.d = 0;
        color.e(color);

        hand.B(new f3.d_2()
        {
            @Override
            public void b(f3.d_2.a_2 ris, c3.b_2 target)
            {
                showHint(null);
            }
        });
    }

    /**
     * Despite its name, this runs the hide sequence. It removes any hint label, blocks board
     * touches, and fades out before hideHintTask removes the scene and calls onFinished.
     */
    public void showHint(final Runnable onFinished)
    {
        if (hintLabel != null)
        {
            hintLabel.S();
            hintLabel = null;
        }

        board.touchEnabled = false;

        // The same action objects are reused on every call, so each one is reset before it is
        // appended again.
        fadeOutAction.y();
        hideHintAction.y();
        hintAnimation.y();
        hideHintAction.w = hideHintTask;
        hintAnimation.e(fadeOutAction);
        hintAnimation.e(hideHintAction);
        // Set before the sequence starts so hideHintTask sees this call's callback.
        this.onFinished = onFinished;
        
        A(hintAnimation);
    }

    @Override
    public boolean isDone()
    {
        // Always reports done. The hiding itself finishes later, through the action.
        showHint(null);
        return true;
    }
}
