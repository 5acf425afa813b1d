package app.playback;

import g3.d_2;

/**
 * Extends d_2 with seeking and stopping.
 */
public interface PlayerControls extends d_2 {

    long seekTo(float position);

    void stop();
}
