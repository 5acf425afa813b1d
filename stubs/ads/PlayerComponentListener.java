// Stand-in for the media player's component listener (ExoPlayer-like ExoPlayerImpl.ComponentListener): it reaches the
// player and so its analytics collector.
package ads;

public class PlayerComponentListener {
    public final PlayerImpl player = new PlayerImpl();

    public static final class PlayerImpl {
        public Object analyticsCollector = new AnalyticsCollector();
    }
}
