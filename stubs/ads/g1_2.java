// Stand-in for the media player's seek map (ExoPlayer-like), under the name the code uses.
package ads;

public interface g1_2 {
    long a();

    boolean f();
}
