package app.playback;

import com.badlogic.gdx.utils.Disposable;

/**
 * Adds no members of its own; everything comes from d_2.
 */
public interface Music extends Disposable {
}
