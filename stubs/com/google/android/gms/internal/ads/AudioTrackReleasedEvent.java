// Stand-in for the media player's audio-track-released analytics event (event 1032, ExoPlayer-like); it keeps
// nothing.
package com.google.android.gms.internal.ads;

public final class AudioTrackReleasedEvent {

    public AudioTrackReleasedEvent(int kind) {
    }
}
