// Stand-in for the media player's analytics event (ExoPlayer-like), under the name the code uses.
package ads;

public final class qi {

    public qi(int kind) {
    }
}
