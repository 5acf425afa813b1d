// Stand-in for ExoPlayer-style MediaItem.LocalConfiguration.
package ads;

public final class LocalConfiguration {
}
