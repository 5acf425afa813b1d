// Stand-in for ExoPlayer-style loading-progress info, under the name the code uses.
package ads;

public interface LoadingState {
}
