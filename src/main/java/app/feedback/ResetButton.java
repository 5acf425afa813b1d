package app.feedback;

import gdx.scenes.scene2d.actions.SequenceAction;
import app.assets.Assets;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

/**
 * run() sets visible back to false, the value the constructor gives it, so it can serve as an action
 * callback.
 */
public class ResetButton extends Image implements Runnable {
    public ScaleToAction spinAction;
    public DelayAction colorAction;
    public AlphaAction fadeAction;
    public SequenceAction sequence;
    public RunnableAction callbackAction;

    public ResetButton() {
        super(Assets.rect);
        visible = false;
        setOrigin(Align.center);
        touchable = 2;
    }

    @Override
    public void run() {
        visible = false;
    }
}
