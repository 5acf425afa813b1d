/*
 * Button made from two drawables that wrap the feedback background and overlay texture regions,
 * with touchability set to 1 on construction.
 */
package app.feedback;

import app.assets.Assets;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import gdx.scenes.scene2d.ui.Button;

public class FeedbackBackground extends Button {

    public FeedbackBackground() {
        super(new TextureRegionDrawable(Assets.feedbackBackgroundRegion), new TextureRegionDrawable(Assets.feedbackOverlayRegion));
        setTouchable(1);
    }


}
