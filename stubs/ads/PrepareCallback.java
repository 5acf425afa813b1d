// Stand-in for ExoPlayer-style MediaPeriod prepare callback, under the name the code uses.
package ads;

public interface PrepareCallback {
}
