// Stand-in for the media player's audio sink listener of the audio renderer (ExoPlayer-like): it reaches the
// renderer's event dispatcher.
package ads;

public class AudioSinkListener {
    public AudioRenderer renderer;

    public static final class AudioRenderer {
        public AudioEventDispatcher eventDispatcher;
    }
}
