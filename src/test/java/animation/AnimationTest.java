/*
 * Traces Animation.getKeyFrame through the play modes, using four frames of 0.25 each, so one pass
 * takes 1.0. The slot number is the state time divided by 0.25 and cut to a whole number. Each
 * mode then maps that slot to a frame by clamping, wrapping or bouncing. The looping flag
 * overrides the stored mode for one call only.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import gdx.utils.Array;

public class AnimationTest {

    private static Animation<String> animation() {
        // Slot n covers the times from n*0.25 up to, but not including, (n+1)*0.25.
        return new Animation<>(0.25f, new Array<>("a", "b", "c", "d"));
    }

    @Test
    public void normalModeStopsAtTheLastFrame() {
        Animation<String> anim = animation();
        assertEquals("a", anim.getKeyFrame(0.1f));
        assertEquals("c", anim.getKeyFrame(0.6f));
        // 5/0.25 gives slot 20, which is clamped to the last frame, d.
        assertEquals("d", anim.getKeyFrame(5f));
        // 0.9 falls in slot 3, which is still the last frame, so the animation is not finished;
        // 1.0 falls in slot 4, which is past it.
        assertFalse(anim.isAnimationFinished(0.9f));
        assertTrue(anim.isAnimationFinished(1.0f));
    }

    @Test
    public void loopingFlagOverridesThePlayModeForOneCall() {
        Animation<String> anim = animation();
        // Slot 5 wraps around four frames to 5 % 4 = 1, which is b.
        assertEquals("b", anim.getKeyFrame(1.3f, true));
        assertEquals(1, anim.playMode);
        assertEquals("d", anim.getKeyFrame(1.3f));
        // Not looping, the loop mode stops at the last frame for that call.
        anim.playMode = 3;
        assertEquals("d", anim.getKeyFrame(1.3f, false));
        assertEquals(3, anim.playMode);
    }

    @Test
    public void pingPongAndReversedModes() {
        Animation<String> anim = animation();
        anim.playMode = 5;
        // slots 0..5 give frames 0,1,2,3,2,1
        assertEquals("c", anim.getKeyFrame(1.0f));
        // 1.25 is slot 5, which the bounce maps back to frame 1.
        assertEquals("b", anim.getKeyFrame(1.25f));
        anim.playMode = 2;
        // Mode 2 counts from the end: slot 0 gives frame 3 (d), and 2f gives slot 8, which clamps
        // to 3 and so to frame 0 (a).
        assertEquals("d", anim.getKeyFrame(0f));
        assertEquals("a", anim.getKeyFrame(2f));
        anim.playMode = 4;
        // Slot 5 wraps to 1, and counting from the end, 3 - 1 = 2 gives c.
        assertEquals("c", anim.getKeyFrame(1.25f));
    }
}
