// Stand-in for the media player's analytics event time (ExoPlayer-like), under the name the code uses.
package ads;

public final class i02 {

    public i02(long realtimeMs) {
    }
}
