// Stand-in for the media player's audio-sink-error analytics event (event 1014, ExoPlayer-like); it keeps nothing.
package ads;

public final class AudioSinkErrorEvent {

    public AudioSinkErrorEvent(int kind) {
    }
}
