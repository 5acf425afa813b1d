package app.playback;

import com.badlogic.gdx.utils.Disposable;

/**
 * Extends Disposable with playing and stopping.
 */
public interface Sound extends Disposable {

    long play(float position);

    void stop();

}
