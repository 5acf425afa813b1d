package app.playback;

import com.badlogic.gdx.utils.Disposable;

/**
 * Adds no members of its own; everything comes from Disposable.
 */
public interface Music extends Disposable {
}
