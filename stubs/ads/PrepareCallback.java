// Stand-in for ExoPlayer-style MediaPeriod prepare callback.
package ads;

public interface PrepareCallback {
}
