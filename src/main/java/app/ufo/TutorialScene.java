/*
 * An overlay panel that starts at alpha 0 and holds a hand button placed at the hint button's
 * position. showHintTask, when run, sets a touchable value on the root and shows the localized
 * finger hint message under the board. close fades the panel out and then runs hideHintTask, which
 * sets the same root touchable value, detaches the panel and calls the runnable passed to close.
 * WordBoard's cell tap calls close with the tile reveal, so the reveal waits for the fade.
 */
package app.ufo;

import ads.LocalizedStrings;
import app.feedback.LabelPanel;
import app.feedback.PanelBackground;
import app.game.Finishable;
import game.screen.GameScreen;

import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;

import animation.TextureRegion;
import gdx.scenes.scene2d.Action;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Stage;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.ui.Button;
import gdx.scenes.scene2d.ui.ImageButton;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.Color;

/**
 * Overlay with a hand image placed at hintButton's position. Both the hand listener and isDone run the
 * same hide sequence.
 */
public class TutorialScene extends PanelBackground implements Finishable
{
    public GameScreen screen;
    public WordBoard board;

    public Action fadeInAction = Actions.fadeIn(0.3f);
    public RunnableAction showHintAction = new RunnableAction();
    public SequenceAction hintSequence = new SequenceAction();
    public Runnable showHintTask = new Runnable()
    {
        @Override
        public void run()
        {
            // The stage is null once the scene has been detached, so the root is only touched
            // while it is attached.
            Stage stage = TutorialScene.this.stage;

            if (stage != null)
            {
                stage.root.touchable = 1;
            }

            hintLabel = board.gameScreen.showMessage(LocalizedStrings.get("finger_hint_msg"));

            Actor label = hintLabel;

            if (label != null)
            {
                // The label is placed 1.2 of its own heights below the board's bottom edge; a
                // board y of 300 and a label height of 50 give 240.
                float margin = 1.2f;
                label.setY(board.y - label.height * margin);
            }
        }
    };
    public Action fadeOutAction = Actions.fadeOut(0.3f);
    public RunnableAction hideHintAction = new RunnableAction();
    public SequenceAction hintAnimation = new SequenceAction();
    public Runnable hideHintTask = new Runnable()
    {
        @Override
        public void run()
        {
            Actor scene = TutorialScene.this;
            // The stage is read before remove(), because after detaching, the scene's stage is
            // gone.
            scene.stage.root.touchable = 1;

            scene.remove();
            if (onFinished != null) onFinished.run();
        } 
    };
    public Runnable onFinished;
    public LabelPanel hintLabel;

    public TutorialScene(float width, float height, TextureRegion image, Actor hintButton, WordBoard board, GameScreen gameScreen)
    {
        super(width, height);
        this.board = board;

        this.screen = gameScreen;
        Button.ButtonStyle style = new ImageButton.ImageButtonStyle();
        style.up = new TextureRegionDrawable(image);
        Actor hand = new Button(style);
        hand.setPosition(hintButton.x, hintButton.y);
        addActor(hand);
        Color color = this.color;
        // The scene is invisible until an alpha action raises it.
        color.a = 0;
        color.set(color);

        hand.addListener(new ChangeListener()
        {
            @Override
            public void changed(ChangeListener.ChangeEvent ris, Actor target)
            {
                // A tap on the hand closes the overlay with nothing to run afterwards.
                close(null);
            }
        });
    }

    /**
     * This runs the hide sequence. It removes any hint label, blocks board
     * touches, and fades out before hideHintTask removes the scene and calls onFinished.
     */
    public void close(final Runnable onFinished)
    {
        if (hintLabel != null)
        {
            hintLabel.remove();
            hintLabel = null;
        }

        // Board taps are disabled for the length of the fade.
        board.touchEnabled = false;

        // The three actions are reset before being re-added, so the same objects can serve every
        // close.
        fadeOutAction.reset();
        hideHintAction.reset();
        hintAnimation.reset();
        hideHintAction.runnable = hideHintTask;
        hintAnimation.addAction(fadeOutAction);
        hintAnimation.addAction(hideHintAction);
        // This replaces any earlier callback; close(null) leaves none to call.
        this.onFinished = onFinished;
        
        addAction(hintAnimation);
    }

    @Override
    public boolean isDone()
    {
        // The hide sequence is started, and done is reported straight away, before the fade has
        // run.
        close(null);
        return true;
    }
}
