// Stand-in for the media engine's component interface (the getters AppComponent implements).
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.internal.ads.InputFactory;
import com.google.android.gms.internal.ads.CacheStore;
import com.google.android.gms.internal.ads.MediaSessionHolder;

public abstract class BaseComponent {
    public abstract Executor getExecutor();

    public abstract ScheduledExecutorService getScheduledExecutor();

    public abstract RenderController getRenderer();

    public abstract SessionCallbacks getSessionCallbacks();

    public abstract SessionFactory getSessionFactory();

    public abstract FrameScheduler getFrameScheduler();

    public abstract StateMachine getStateMachine();

    public abstract InputFactory getInputFactory();

    public abstract SessionCallbacks getStreamCallbacks();

    public abstract DecoderFactory getDecoderFactory();

    public abstract ComponentHandle getSurfaceHolder();

    public abstract PlaybackController getPlaybackController();

    public abstract AudioOutput getAudioSink();

    public abstract VideoOutput getVideoSink();

    public abstract CacheStore getCacheStore();

    public abstract ComponentHandle getTimeSource();

    public abstract MediaSessionHolder getMediaSession();

    public abstract TrackSelectorComponent createTrackSelector(SelectorSettings settings);

    public abstract FlagController getPlayerFlags();

    public abstract RateController getRateController();

    public abstract RateController getSeekController();

    public abstract FlagController getBufferController();

    public abstract StreamCache getStreamCache();

    public abstract ProgressTracker getProgressTracker();

    public abstract MetadataStore getMetadataStore();
}
