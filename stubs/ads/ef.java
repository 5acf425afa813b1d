// Stand-in for ExoPlayer-style MediaItem local configuration, under the name the code uses.
package ads;

public final class ef {
}
