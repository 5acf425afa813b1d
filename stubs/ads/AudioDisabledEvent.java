// Stand-in for the media player's audio-disabled analytics event (event 1013, ExoPlayer-like); it keeps nothing.
package ads;

public final class AudioDisabledEvent {

    public AudioDisabledEvent(int kind) {
    }
}
