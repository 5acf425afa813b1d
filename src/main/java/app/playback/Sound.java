package app.playback;

import com.badlogic.gdx.utils.Disposable;

/**
 * Extends d_2 with playing and stopping.
 */
public interface Sound extends Disposable {

    long play(float position);

    void stop();

}
