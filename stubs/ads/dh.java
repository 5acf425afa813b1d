// Stand-in for ExoPlayer-style AdPlaybackState, under the name the code uses.
package ads;

public final class dh {

    /** No ads. */
    public static final dh b = new dh();
}
