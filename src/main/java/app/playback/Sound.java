package app.playback;

import g3.d_2;

/**
 * Extends d_2 with playing and stopping.
 */
public interface Sound extends d_2 {

    long play(float position);

    void stop();

}
