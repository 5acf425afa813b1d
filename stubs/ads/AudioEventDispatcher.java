// Stand-in for the media player's audio renderer event dispatcher (ExoPlayer-like
// AudioRendererEventListener.EventDispatcher): a handler and the listener it calls.
package ads;

import android.os.Handler;

public class AudioEventDispatcher {
    public final Handler handler;
    public final Object listener;

    public AudioEventDispatcher(Handler handler, Object player) {
        this.handler = handler;
        listener = player;
    }
}
