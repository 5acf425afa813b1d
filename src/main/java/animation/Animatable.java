package animation;

import g3.d_2;

/**
 * Marker type that adds nothing beyond Disposable.
 */
public interface Animatable extends d_2 {
}
