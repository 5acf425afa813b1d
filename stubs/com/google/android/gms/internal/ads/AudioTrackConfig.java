// Stand-in for the media player's audio track configuration (ExoPlayer-like AudioSink.AudioTrackConfig) passed with
// the track-released event; it carries nothing.
package com.google.android.gms.internal.ads;

public class AudioTrackConfig {
}
