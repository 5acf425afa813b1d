// Stand-in for ExoPlayer-style loading-progress info (LoadingInfo).
package ads;

public interface LoadingState {
}
