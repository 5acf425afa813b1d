// Stand-in for ExoPlayer-style MediaItem, under the name the code uses.
package ads;

public final class oi {

    /** Local playback properties. */
    public ef b;
}
