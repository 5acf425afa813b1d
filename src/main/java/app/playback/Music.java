package app.playback;

import g3.d_2;

/**
 * Adds no members of its own; everything comes from d_2.
 */
public interface Music extends d_2 {
}
