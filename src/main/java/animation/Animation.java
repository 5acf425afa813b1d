package animation;

import com.badlogic.gdx.math.MathUtils;
import gdx.utils.Array;

/** An Animation stores a list of key frames and the time each frame is shown, and picks the frame to show for a
 * given state time according to its play mode.
 */
public class Animation<T> {

    public T[] keyFrames;
    public float frameDuration;

    // Play mode value; getKeyFrameIndex maps it to a frame selection rule
    public int playMode = 1;

    // Last chosen frame and state time, used by the random play mode
    public int lastFrameNumber;
    public float lastStateTime;

    /** Constructor, storing the frame duration and key frames.
     * @param frameDuration The time between frames in seconds.
     * @param keyFrames The frames of the animation. */
    public Animation (float frameDuration, Array<? extends T> keyFrames) {
        this.frameDuration = frameDuration;
        // The array takes the runtime component type of the source's backing array, so the cast to
        // T[] below yields a real array of that type.
        Object[] frames = (Object[]) java.lang.reflect.Array.newInstance(keyFrames.items.getClass().getComponentType(), keyFrames.size);
        for (int i = 0, n = keyFrames.size; i < n; i++) {
            frames[i] = keyFrames.get(i);
        }
        this.keyFrames = (T[])frames;
    }

    /** Whether the given state time lies past the last key frame. */
    public boolean isAnimationFinished (float stateTime) {
        // Example: with 4 frames of 0.25s, a state time of 1.0 gives frame 4, which is finished.
        int frameNumber = (int)(stateTime / frameDuration);
        return keyFrames.length - 1 < frameNumber;
    }

    /** Returns the key frame for the given state time.
     * @param stateTime
     * @param looping whether to override the play mode of this {@link Animation} with a looping or non-looping one for this call.
     * @return the key frame for the given state time. */
    public T getKeyFrame (float stateTime, boolean looping) {
        // we set the play mode by overriding the previous mode based on looping
        // parameter value
        int oldPlayMode = playMode;
        // Modes 1 and 2 are the non-looping ones; looping maps them to 3 and 4.
        if (looping && (playMode == 1 || playMode == 2)) {
            if (playMode == 1) {
                playMode = 3;
            } else {
                playMode = 4;
            }
        } else if (!looping && !(playMode == 1 || playMode == 2)) {
            if (playMode == 4) {
                playMode = 2;
            } else {
                playMode = 1;
            }
        }
        T frame = getKeyFrame(stateTime);
        // The mode is restored so the flag affects only this call. lastFrameNumber and lastStateTime
        // stay updated.
        playMode = oldPlayMode;
        return frame;
    }

    /** Returns the key frame for the given state time, using the current play mode.
     * @return the key frame for the given state time. */
    public T getKeyFrame (float stateTime) {
        int frameNumber = getKeyFrameIndex(stateTime);
        return keyFrames[frameNumber];
    }

    public int getKeyFrameIndex (float stateTime) {
        // keyFrames must be non-empty. One frame returns early, which avoids a zero ping-pong
        // period (1*2-2) and leaves lastFrameNumber and lastStateTime untouched.
        if (keyFrames.length == 1) return 0;

        int frameNumber = (int)(stateTime / frameDuration);
        // Cases match the mapped ordinal, not playMode itself. An unmatched ordinal returns the
        // raw slot index, which can exceed the array.
        switch (PlayModeOrdinals.ordinal(playMode)) {
            case 0: // stop at the last frame
                frameNumber = Math.min(keyFrames.length - 1, frameNumber);
                break;
            case 2: // loop
                frameNumber = frameNumber % keyFrames.length;
                break;
            case 4: // ping-pong
                // With 4 frames the period is 6, and slots 0 to 5 give frames 0,1,2,3,2,1.
                frameNumber = frameNumber % ((keyFrames.length * 2) - 2);
                if (frameNumber >= keyFrames.length) frameNumber = keyFrames.length - 2 - (frameNumber - keyFrames.length);
                break;
            case 5: // random frame, picked anew only when the frame slot changes
                // A new frame is drawn only when the slot differs from the previous call's;
                // otherwise the previous frame repeats.
                if ((int)(lastStateTime / frameDuration) != frameNumber) frameNumber = MathUtils.random(keyFrames.length -1);
                else frameNumber = lastFrameNumber;
                break;
            case 1: // reversed, stopping at the first frame
                // With 4 frames, slot 0 gives frame 3 and slot 5 clamps to 0.
                frameNumber = Math.max(keyFrames.length - frameNumber - 1, 0);
                break;
            case 3: // reversed loop
                frameNumber = frameNumber % keyFrames.length;
                // With 4 frames, slot 5 gives 5%4=1, then frame 2.
                frameNumber = keyFrames.length - frameNumber - 1;
                break;
        }

        lastFrameNumber = frameNumber;
        lastStateTime = stateTime;
        return frameNumber;
    }

}
