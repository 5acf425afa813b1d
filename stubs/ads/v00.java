// Stand-in for the media player's analytics event (ExoPlayer-like), under the name the code uses.
package ads;

public final class v00 {

    public v00(int kind) {
    }
}
