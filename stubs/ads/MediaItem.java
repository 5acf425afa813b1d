// Stand-in for ExoPlayer-style MediaItem.
package ads;

public final class MediaItem {

    public LocalConfiguration localConfiguration;
}
