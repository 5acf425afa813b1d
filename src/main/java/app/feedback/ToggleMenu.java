/*
 * Implements an on/off switch: a border, a green "on" image, a red-tinted "off" image and a knob
 * button. It starts in the on state. Clicking the knob fades one image out and the other in over
 * 0.25 s and slides the knob to the opposite end. After the slide, ToggleMenuTask calls the one
 * stored listener and sets the stage root's touchable to 1; the click itself sets it to 2.
 * addListener is overridden to keep that single listener instead of registering it.
 */
package app.feedback;

import app.util.ActionFactory;
import gdx.scenes.scene2d.actions.SequenceAction;
import game.screen.DeltaScaler;
import app.assets.Assets;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.EventListener;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.MoveToAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.ImageButton;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import app.tween.EasingCurves;
import com.badlogic.gdx.graphics.Color;

public class ToggleMenu extends Group {
    public EventListener listener;
    public Image onImage;
    public Image offImage;
    public ImageButton slider;

    public ToggleMenu() {
        name = "toggle";

        Actor backGround = new Image(Assets.uiSwitchBorder);
        backGround.name = "toggle";
        addActor(backGround);
        backGround.touchable = 2;

        setSize(backGround.width, backGround.height);

        Image onButton = this.onImage = new Image(Assets.bgGreen);
        onButton.name = "toggle";
        DeltaScaler.applyScaledDelta(width, onButton.width, 0.5f, onButton);
        onButton.setY((height - onButton.height) * 0.5f);
        onButton.touchable = 2;
        addActor(onButton);

        Image offButton = this.offImage = new Image(Assets.bgRed);
        offButton.name = "toggle";
        DeltaScaler.applyScaledDelta(width, offButton.width, 0.5f, offButton);
        offButton.setY((height - offButton.height) * 0.5f);
        offButton.color.set(Color.RED);
        offButton.touchable = 2;
        addActor(offButton);

        slider = new ImageButton(new TextureRegionDrawable(Assets.knobUp),
                new TextureRegionDrawable(Assets.knobDown));
        slider.name = "toggle";
        // Uses 0.45 instead of 0.5 of the free height, placing the knob a little below centre; for
        // height 40 and knob 30, y is 4.5.
        slider.setY((height - slider.height) * 0.45f);

        addActor(slider);

        // Runs once slider, onImage and offImage all exist, and before the knob's listener is
        // attached, so the starting state notifies nobody.
        setToggled(true);

        slider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ToggleMenu.this.stage.root.touchable = 2;
                float sliderX;
                // State is read from onImage's alpha being exactly 1. A click during an
                // unfinished fade therefore takes the else branch.
                if (onButton.color.a == 1) {
                    onButton.addAction(ActionFactory.fadeOut(0.25f));
                    offButton.addAction(ActionFactory.fadeInAction(0.25f));
                    // The right end is 0.95 of the width minus the knob's width; for width 100 and
                    // knob 20 that is 75. The left end is 5.
                    sliderX = ToggleMenu.this.width * 0.95f - slider.width;
                } else {
                    offButton.addAction(ActionFactory.fadeOut(0.25f));
                    onButton.addAction(ActionFactory.fadeInAction(0.25f));
                    sliderX = ToggleMenu.this.width * 0.05f;
                }
                MoveToAction action = ActionFactory.moveToAction(sliderX, slider.y, 0.25f, EasingCurves.smooth);
                RunnableAction add = new RunnableAction();
                add.runnable = new ToggleMenuTask(ToggleMenu.this);
                // The move runs before the task, so the stored listener is called only after the
                // knob reaches its end.
                slider.addAction(new SequenceAction(action, add));
            }
        });
    }

    /**
     * Snaps the knob and both images straight to the state, with no animation and no listener
     * call.
     */
    public void setToggled(boolean on) {
        if (on) {
            slider.setX(width * 0.05f);
            offImage.color.a = 0;
            onImage.color.a = 1;
        } else {
            slider.setX(width * 0.95f - slider.width);
            onImage.color.a = 0;
            offImage.color.a = 1;
        }
    }

    /**
     * Keeps only the latest listener and reports success. The knob's own ChangeListener is added
     * to slider, so it is not affected by this override.
     */
    @Override
    public boolean addListener(EventListener listener) {
        this.listener = listener;
        return true;
    }
}
