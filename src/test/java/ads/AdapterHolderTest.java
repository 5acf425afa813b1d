/*
 * Exercises AdapterHolder, whose constructor overloads set up different roles over the same shared
 * fields (target, source, holder). The roles are an adapter-status reporter, a process singleton
 * that may read a lite SDK, a track wrapper and stream reader, a database initializer, a component
 * builder and loader cache, failure-callback dispatchers, an adapter lookup, a native-ad holder, a
 * named value list and an audio stage chain. Each test builds a role through its constructor, then
 * calls that role's methods or reads back the fields. The @After hook resets the static flags and
 * the singleton, so one test's changes cannot leak into the next.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.TaskOptions;
import com.google.android.gms.internal.ads.SdkVersionInfo;
import com.google.android.gms.internal.ads.AdModule;
import com.google.android.gms.ads.internal.client.LiteSdkInfoApi;
import com.google.android.gms.ads.internal.client.LiteSdkVersion;
import com.google.android.gms.internal.ads.AdComponentImpl;

@RunWith(RobolectricTestRunner.class)
public class AdapterHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        // SdkFlags are static suppliers that the tests replace, so they go back to their off
        // values here. Clearing instance makes the next getInstance build a new holder.
        SdkFlags.LITE_SDK_VERSION = () -> 0L;
        SdkFlags.LITE_SDK_VERSION_ENABLED = () -> false;
        SdkFlags.ADAPTER_CREATOR_ENABLED = () -> false;
        AdapterHolder.instance = null;
    }

    @Test
    public void reportsAdapterStatusWithErrorAndFirstKnownAdapter() {
        ErrorCodeMapper mapper = new ErrorCodeMapper();
        // The mapper turns the AdError message "boom" into "E1", which the report sends under
        // areec.
        mapper.codes.put("boom", "E1");
        AdapterRegistry registry = new AdapterRegistry();
        // Only "b" is registered, while the settings list "a" first. So the report names "b" as
        // the first known adapter and adds its two versions as dotted strings.
        registry.entries.put("b", new AdapterEntry("b", new VersionNumber(1, 2, 3), new VersionNumber(4, 5, 6)));
        EventLogger logger = new EventLogger();
        AdapterSettings settings = new AdapterSettings();
        settings.adapterNames.addAll(List.of("a", "b"));
        AdapterHolder reporter = new AdapterHolder(mapper, registry, logger);

        // The arguments are a renderer state, the settings, status code 3, the failure and latency
        // 120. The sent map carries sc=3, adapter_l=120, arec=7 from the AdError code and areec=E1
        // from the mapper.
        reporter.reportAdapterStatus(new RendererState(), settings, 3, new AdapterException(new AdError(7, "boom")), 120);
        assertEquals(Map.of("action", "adapter_status", "adapter_l", "120", "sc", "3", "arec", "7", "areec", "E1",
                "ancn", "b", "adapter_v", "1.2.3", "adapter_sv", "4.5.6"), logger.sent.get(0));

        // With no failure and no adapter names, only the action, latency and status code are sent.
        // The error and adapter keys are left out rather than sent empty.
        reporter.reportAdapterStatus(new RendererState(), new AdapterSettings(), 0, null, 5);
        assertEquals(Map.of("action", "adapter_status", "adapter_l", "5", "sc", "0"), logger.sent.get(1));
    }

    @Test
    public void processSingletonReadsLiteSdkOnlyWhenFlagged() {
        // A second getInstance returns the same holder, and that holder keeps the application
        // context rather than the context passed in.
        AdapterHolder holder = AdapterHolder.getInstance(context);
        assertSame(holder, AdapterHolder.getInstance(context));
        assertSame(context.getApplicationContext(), holder.target);
        // With the lite-version flag off, the client version is simply the third argument, 5,
        // passed through.
        assertEquals(5, holder.getVersionInfo(0, false, 5).clientVersion);

        // A flagged probe of a missing lite SDK is logged and leaves the info empty.
        AdapterHolder.instance = null;
        SdkFlags.LITE_SDK_VERSION = () -> 1L;
        assertNull(AdapterHolder.getInstance(context).source);

        AdapterCreator remote = new AdapterCreator() { };
        AdapterCreator fallback = new AdapterCreator() { };
        // This stub reports version 77 and hands out the remote creator, so the assertions below
        // can tell which creator the holder stored.
        LiteSdkInfoApi lite = new LiteSdkInfoApi() {
            @Override
            public LiteSdkVersion getLiteSdkVersion() {
                return new LiteSdkVersion(77);
            }

            @Override
            public AdapterCreator getAdapterCreator() {
                return remote;
            }
        };
        // A holder given the lite API directly still ignores it until LITE_SDK_VERSION_ENABLED is
        // turned on below.
        AdapterHolder withLite = new AdapterHolder(context, lite);
        assertEquals(5, withLite.getVersionInfo(0, false, 5).clientVersion);
        SdkFlags.LITE_SDK_VERSION_ENABLED = () -> true;
        // With the flag on, the client version comes from the lite SDK (77), and the build version
        // is the fixed value checked next.
        SdkVersionInfo version = withLite.getVersionInfo(0, false, 5);
        assertEquals(77, version.clientVersion);
        assertEquals(242402000, version.buildVersion);

        // With ADAPTER_CREATOR_ENABLED off, the creator passed in is stored. On a fresh holder
        // with that flag on, the lite SDK's remote creator is stored instead, even though fallback
        // was passed.
        withLite.setAdapterCreator(fallback);
        assertSame(fallback, ((AtomicReference<?>) withLite.holder).get());
        AdapterHolder flagged = new AdapterHolder(context, lite);
        SdkFlags.ADAPTER_CREATOR_ENABLED = () -> true;
        flagged.setAdapterCreator(fallback);
        assertSame(remote, ((AtomicReference<?>) flagged.holder).get());
    }

    @Test
    public void extractorRolesWrapTracksAndTimeSamples() {
        RecordingSink sink = new RecordingSink();
        // This output gives every track the same recording sink and logs the seekMap and endTracks
        // calls it receives.
        ExtractorSink output = new ExtractorSink() {
            @Override
            public TrackSink track(int id, int type) {
                return sink;
            }

            @Override
            public void seekMap(SeekIndex seekIndex) {
                sink.calls.add("seekMap");
            }

            @Override
            public void endTracks() {
                sink.calls.add("endTracks");
            }
        };
        // The call with id 1 and type 3 is wrapped in a TranscodingTrackSink. Asking again with
        // the same arguments returns the same wrapper. The call with id 2 and type 1 gets the raw
        // sink.
        AdapterHolder tracks = new AdapterHolder(output, new TranscoderFactory() { });
        TrackSink wrapped = tracks.track(1, 3);
        assertTrue(wrapped instanceof TranscodingTrackSink);
        assertSame(wrapped, tracks.track(1, 3));
        assertSame(sink, tracks.track(2, 1));
        // seekMap and endTracks pass straight through to the output, in the order called.
        tracks.seekMap(null);
        tracks.endTracks();
        assertEquals(List.of("seekMap", "endTracks"), sink.calls);

        AdapterHolder reader = new AdapterHolder("application/x-scte35", 0);
        TimestampCorrector corrector = new TimestampCorrector();
        corrector.firstTimestampUs = 1000;
        // In the reader role, init creates the output track and sets its format type to the MIME
        // type given to the constructor.
        reader.init(corrector, output, new TrackIdSource());
        assertEquals("application/x-scte35", sink.format.type);

        // Before offsetUs is set on the corrector, consumed data produces no sample.
        reader.consume(new ByteReader(new byte[4]));
        assertTrue(sink.samples.isEmpty());

        // Once the offset is set, the format is sent again with offsetUs 500. One sample is then
        // written at the first timestamp, 1000, with the 4 consumed bytes as its size.
        corrector.offsetUs = 500;
        reader.consume(new ByteReader(new byte[4]));
        assertEquals(500, sink.format.offsetUs);
        assertEquals(List.of(List.of(1000L, 4L)), sink.samples);
    }

    @Test
    public void databaseBuilderAndCallbackRoles() throws Exception {
        // The database is in memory. In the initializer role, apply runs the CREATE TABLE, and the
        // insert that follows proves the table exists. Runnable::run makes the manager run its
        // work on the calling thread.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new AdapterHolder(new DatabaseManager(Runnable::run), new TaskOptions(), "CREATE TABLE t(x)").apply(db);
        db.execSQL("INSERT INTO t VALUES (1)");

        ParentComponent parent = new ParentComponent(context);
        // In the builder role, build throws IllegalStateException naming RequestConfig until
        // source and holder are both set. After that it returns a component whose parent is the
        // one given.
        AdapterHolder builder = new AdapterHolder(parent, 9);
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("ads.RequestConfig must be set", e.getMessage());
        }
        builder.source = new RequestConfig();
        builder.holder = new AdModule();
        assertSame(parent, ((AdComponentImpl) builder.build()).parent);
        // In the loader role, two getLoader calls with separate params objects return the same
        // loader.
        AdapterHolder loaders = new AdapterHolder(parent, 8);
        assertSame(loaders.getLoader(new LoaderParams()), loaders.getLoader(new LoaderParams()));

        List<String> failures = new ArrayList<>();
        // The first two callback kinds receive "code: message" text; the second lambda adds its
        // own "load " prefix. The third callback throws RemoteException, which onFailure swallows,
        // so only two entries are recorded.
        new AdapterHolder(null, (MediationLoadCallback) failures::add, null).onFailure(new AdError(1, "m"));
        new AdapterHolder(null, (AdLoadCallback) d -> failures.add("load " + d), null).onFailure(new AdError(2, "n"));
        new AdapterHolder(null, (RemoteLoadCallback) d -> {
            throw new RemoteException();
        }, null).onFailure(new AdError(3, "o"));
        assertEquals(List.of("1: m", "load 2: n"), failures);

        // In the adapter role, adapter() returns the pair and holder gets a fixed adapter class
        // name. When a ResponseInfo is given, adapterInfo() returns the renderer state taken from
        // the pair's settings.
        SettingsBundle settings = new SettingsBundle();
        settings.state = new RendererState();
        ResourcePair pair = new ResourcePair(new EngineState(), settings);
        assertSame(pair, new AdapterHolder(pair, new AdapterSettings(), (String) null).adapter());
        assertEquals("com.google.ads.mediation.admob.AdMobAdapter", new AdapterHolder(pair, new AdapterSettings(), (String) null).holder);
        assertSame(settings.state, new AdapterHolder(pair, new AdapterSettings(), new ResponseInfo()).adapterInfo());
    }

    @Test
    public void nativeAdNameListAndAudioChainRoles() {
        Binder image = new Binder();
        // In the native-ad role, the text goes to holder. source keeps only the Binder image,
        // wrapped in an image wrapper around a proxy of that binder, and the string entry is
        // dropped.
        AdapterHolder nativeAd = new AdapterHolder(new NativeAdSource() {
            @Override
            public String getText() {
                return "headline";
            }

            @Override
            public List getImageObjects() {
                return List.of(image, "not a binder");
            }
        });
        assertEquals("headline", nativeAd.holder);
        List<?> images = (List<?>) nativeAd.source;
        assertEquals(1, images.size());
        assertSame(image, ((NativeAdImageProxy) ((NativeAdImageWrapper) images.get(0)).image).binder);

        // In the named-list role, source is a head node. toString prints the name, then the values
        // of the nodes linked after the head in braces, with an int array shown as [1, 2].
        AdapterHolder named = new AdapterHolder("Size", 15);
        ValueNode head = (ValueNode) named.source;
        head.next = new ValueNode(0);
        head.next.value = "w";
        head.next.next = new ValueNode(0);
        head.next.next.value = new int[] {1, 2};
        assertEquals("Size{w, [1, 2]}", named.toString());

        // In the audio-chain role, target holds the given stage in slot 0, followed by a LeadStage
        // and then a TailStage.
        AudioStage given = new TailStage();
        AudioStage[] chain = (AudioStage[]) new AdapterHolder(new AudioStage[] {given}).target;
        assertSame(given, chain[0]);
        assertTrue(chain[1] instanceof LeadStage);
        assertTrue(chain[2] instanceof TailStage);
    }

    /**
     * This sink keeps the last format it was sent and records each sample's time and size. Sample
     * bytes are ignored.
     */
    private static final class RecordingSink implements TrackSink {
        final List<String> calls = new ArrayList<>();
        final List<List<Long>> samples = new ArrayList<>();
        TrackFormat format;

        @Override
        public void format(TrackFormat format) {
            this.format = format;
        }

        @Override
        public void sampleData(ByteReader data, int length) {
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            samples.add(List.of(timeUs, (long) size));
        }
    }
}
