package app.playback;

import g3.d_2;

/**
 * Extends d_2 with seeking and stopping.
 */
public interface PlayerControls extends d_2 {

    long seekTo(float position);

    void stop();

    /** play(volume), as the obfuscated Sound name h2.b_2 calls it. */
    default long j(float volume) {
        return seekTo(volume);
    }
}
