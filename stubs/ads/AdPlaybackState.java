// Stand-in for ExoPlayer-style AdPlaybackState; only the no-ads state exists here.
package ads;

public final class AdPlaybackState {

    public static final AdPlaybackState NONE = new AdPlaybackState();
}
