package app.feedback;

import app.gesture.HintCluster;
import assets.Assets;
import drawable.RegionDrawable;

/**
 * Built from the feedback background region and then the overlay region.
 */
public class FeedbackBackground extends HintCluster {

    public FeedbackBackground() {
        super(new RegionDrawable(Assets.feedbackBackgroundRegion), new RegionDrawable(Assets.feedbackOverlayRegion));
        setTouchable(1);
    }


}
