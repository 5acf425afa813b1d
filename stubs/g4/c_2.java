// Stand-in for the media player's analytics event (ExoPlayer-like), under the name the code uses.
package g4;

public final class c_2 {

    public c_2(int kind) {
    }
}
