package app.feedback;

import app.assets.Assets;
import f3.m_2;

/**
 * Built from the feedback background region and then the overlay region.
 */
public class FeedbackBackground extends e3.b_2 {

    public FeedbackBackground() {
        super(new m_2(Assets.feedbackBackgroundRegion), new m_2(Assets.feedbackOverlayRegion));
        setTouchable(1);
    }


}
