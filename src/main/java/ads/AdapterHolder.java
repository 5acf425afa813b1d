/*
 * One class plays many unrelated roles: each constructor sets type and fills the untyped public
 * slots source, target and holder, and each method casts those slots to what its role expects. A
 * method therefore works only on instances built by the matching constructor, or after init fills
 * the slots; otherwise the casts fail or the slots are null. Roles include a lazily created
 * singleton reporting SDK versions and an adapter creator via an optional lite SDK binder, an
 * extractor output that wraps type-3 tracks, a timed metadata reader, an adapter-status reporter,
 * a database task launcher, mediation failure forwarding and a name{values} formatter.
 */
package ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.NotNullAssertions;
import com.google.android.gms.internal.ads.DatabaseFunction;
import com.google.android.gms.internal.ads.ClientLog;
import com.google.android.gms.internal.ads.TaskOptions;
import com.google.android.gms.internal.ads.SdkVersionInfo;
import com.google.android.gms.internal.ads.AdComponent;
import com.google.android.gms.internal.ads.AdModule;
import com.google.android.gms.internal.ads.Mapper;
import com.google.android.gms.internal.ads.MediationAdLoader;
import com.google.android.gms.internal.ads.LoaderEntry;
import com.google.android.gms.internal.ads.Parser;
import com.google.android.gms.ads.internal.client.LiteSdkInfoApi;
import com.google.android.gms.ads.internal.client.LiteSdkInfoStub;
import com.google.android.gms.ads.internal.client.LiteSdkVersion;
import com.google.android.gms.internal.ads.DatabaseTask;
import com.google.android.gms.internal.ads.DeviceUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.AtomicBackport;
import com.google.android.gms.internal.ads.AdComponentImpl;

/**
 * Multi-purpose holder; {@code type} selects the role and how the three object slots are used.
 */
public final class AdapterHolder implements FailureHandler, DatabaseFunction, ExtractorSink, MediationAdLoader.Callback, SectionReader {
    public Object source;
    /**
     * Process-wide singleton, created lazily and read only under the class lock in getInstance.
     */
    public static AdapterHolder instance;
    public Object target;
    public Object holder;
    /**
     * Fixed by each constructor; only onFailure, toString and adapter() branch on it, other
     * methods rely on the slot contents instead.
     */
    public final int type;

    /**
     * Type-2 role: target is the wrapped ExtractorSink, source the TranscoderFactory, holder a
     * SparseArray cache keyed by track id. Tracks of any type but 3 pass straight through. A
     * type-3 track is wrapped once per id, so asking twice for id 5 calls output.track(5, 3) once
     * and returns the same wrapper both times.
     */
    @Override
    public TrackSink track(int id, int trackType) {
        if (trackType != 3) {
            return ((ExtractorSink) this.target).track(id, trackType);
        }
        TranscodingTrackSink existing = (TranscodingTrackSink) ((SparseArray) this.holder).get(id);
        if (existing != null) {
            return existing;
        }
        ExtractorSink output = (ExtractorSink) this.target;
        TranscodingTrackSink created = new TranscodingTrackSink(output.track(id, 3), (TranscoderFactory) this.source);
        ((SparseArray) this.holder).put(id, created);
        return created;
    }

    /**
     * The whole check-and-create runs under the class lock, so concurrent callers share one
     * instance; once it exists, the context argument of later calls is ignored.
     */
    public static AdapterHolder getInstance(Context context) {
        AdapterHolder adapterHolder;
        synchronized (AdapterHolder.class) {
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();
                long jLongValue = ((Long) SdkFlags.LITE_SDK_VERSION.get()).longValue();
                LiteSdkInfoApi liteSdkInfo = null;
                // The lite SDK class is loaded by reflection only when the flag value is positive
                // and at most 242402501; otherwise the binder stays null.
                if (jLongValue > 0 && jLongValue <= 242402501L) {
                    try {
                        liteSdkInfo = LiteSdkInfoStub.asInterface((IBinder) applicationContext.getClassLoader().loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo").getConstructor(Context.class).newInstance(applicationContext));
                    } catch (ClassCastException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                        // A reflection or cast failure is only logged; the singleton is still
                        // built with a null binder, so version and creator lookups use their
                        // defaults.
                        ClientLog.error("Failed to retrieve lite SDK info.", e);
                    }
                }
                instance = new AdapterHolder(applicationContext, liteSdkInfo);
            }
            adapterHolder = instance;
        }
        return adapterHolder;
    }

    /**
     * Type-14 role: target maps error messages, source is the adapter registry, holder the event
     * logger. One "adapter_status" event is built with latency and status code; an exception adds
     * its error code, plus a mapped code when the mapper returns one.
     */
    public void reportAdapterStatus(RendererState rendererState, AdapterSettings webSettings, int statusCode, AdapterException exception, long latency) {
        EventBuilder event = ((EventLogger) this.holder).newEvent();
        event.setRendererState(rendererState);
        event.setAdapterSettings(webSettings);
        event.put("action", "adapter_status");
        event.put("adapter_l", String.valueOf(latency));
        event.put("sc", Integer.toString(statusCode));
        if (exception != null) {
            event.put("arec", Integer.toString(exception.error.code));
            String mappedCode = ((ErrorCodeMapper) this.target).map(exception.getMessage());
            if (mappedCode != null) {
                event.put("areec", mappedCode);
            }
        }
        AdapterRegistry registry = (AdapterRegistry) this.source;
        // first configured adapter name that the registry knows
        Iterator iterator = webSettings.adapterNames.iterator();
        AdapterEntry entry;
        // Stops at the first name the registry finds; an empty list or no match leaves entry null
        // and adds no adapter fields. Example: names ["a", "b"] with only "b" registered gives
        // find("a") null, then the entry for "b", whose name goes into "ancn".
        do {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            entry = registry.find((String) iterator.next());
        } while (entry == null);
        if (entry != null) {
            event.put("ancn", entry.name);
            VersionNumber version = entry.version;
            // Version and SDK version are each optional and left out when null.
            if (version != null) {
                event.put("adapter_v", version.toString());
            }
            VersionNumber sdkVersion = entry.sdkVersion;
            if (sdkVersion != null) {
                event.put("adapter_sv", sdkVersion.toString());
            }
        }
        event.send();
    }

    /**
     * Type-0 role: target is the Context, source the lite SDK binder or null. The result carries
     * clientVersion unless the flag is on and the binder returns a version, which then replaces
     * it; a null binder, a RemoteException or a null reply keep clientVersion.
     */
    public SdkVersionInfo getVersionInfo(int i, boolean z, int clientVersion) {
        boolean eligible = DeviceUtils.isEligible((Context) this.target);
        SdkVersionInfo versionInfo = new SdkVersionInfo(242402000, clientVersion, true, eligible);
        if ((Boolean) SdkFlags.LITE_SDK_VERSION_ENABLED.get()) {
            LiteSdkInfoApi liteSdkInfo = (LiteSdkInfoApi) this.source;
            LiteSdkVersion liteSdkVersion = null;
            if (liteSdkInfo != null) {
                try {
                    liteSdkVersion = liteSdkInfo.getLiteSdkVersion();
                } catch (RemoteException e) {
                    // keeps the default version
                }
            }
            if (liteSdkVersion != null) {
                versionInfo = new SdkVersionInfo(242402000, liteSdkVersion.version, true, eligible);
            }
        }
        return versionInfo;
    }

    /**
     * Needs init first: source is the TimestampCorrector, holder the output TrackSink, target the
     * current TrackFormat. Sample time is the last timestamp plus the offset when one is set, else
     * the corrector's first timestamp; nothing is written while sample time or offset is unset.
     */
    @Override
    public void consume(ByteReader data) {
        NotNullAssertions.checkNotNull((TimestampCorrector) this.source);
        TimestampCorrector corrector = (TimestampCorrector) this.source;
        long sampleTimeUs;
        // -9223372036854775807L marks an unset time
        synchronized (corrector) {
            long lastTimestampUs = corrector.lastTimestampUs;
            sampleTimeUs = lastTimestampUs != -9223372036854775807L ? lastTimestampUs + corrector.offsetUs : corrector.getFirstTimestampUs();
        }
        long offsetUs = ((TimestampCorrector) this.source).getTimestampOffsetUs();
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            TrackFormat format = (TrackFormat) this.target;
            // The format is re-sent only when the offset changes, and the new copy replaces target
            // for the next comparison. Example: format offset 0 and corrector offset 1000 sends
            // one format with 1000; later calls with 1000 send none.
            if (offsetUs != format.offsetUs) {
                TrackFormatBuilder builder = new TrackFormatBuilder(format);
                builder.offsetUs = offsetUs;
                TrackFormat updated = new TrackFormat(builder);
                this.target = updated;
                ((TrackSink) this.holder).format(updated);
            }
            // All remaining bytes become a single sample at sampleTimeUs.
            int size = data.bytesLeft();
            ((TrackSink) this.holder).sampleData(data, size);
            ((TrackSink) this.holder).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    /**
     * Type-13 role: target is the DatabaseManager, source the TaskOptions, holder a string. obj
     * must be an SQLiteDatabase; the task is queued on the manager's executor and null returns at
     * once, without waiting for it to run.
     */
    @Override
    public final Object apply(Object obj) {
        DatabaseManager manager = (DatabaseManager) this.target;
        String str = (String) this.holder;
        DatabaseTask task = new DatabaseTask((SQLiteDatabase) obj, str, (TaskOptions) this.source);
        manager.executor.execute(task);
        return null;
    }

    /**
     * Both branches return target, so any type yields target cast to ResourcePair; only types 10
     * and 11 store one there.
     */
    public ResourcePair adapter() {
        switch (this.type) {
            case 10:
                return (ResourcePair) this.target;
            default:
                return (ResourcePair) this.target;
        }
    }

    /**
     * Type-2 role: forwarded unchanged to the wrapped ExtractorSink.
     */
    @Override
    public final void seekMap(SeekIndex seekIndex) {
        ((ExtractorSink) this.target).seekMap(seekIndex);
    }

    @Override
    public final void endTracks() {
        ((ExtractorSink) this.target).endTracks();
    }

    /**
     * Type 5 reports to a MediationLoadCallback, type 6 to an AdLoadCallback, and every other type
     * (type 7 stores a RemoteLoadCallback) to a RemoteLoadCallback. A RemoteException from the
     * callback is only logged.
     */
    @Override
    public final void onFailure(AdError adError) {
        switch (this.type) {
            case 5:
                try {
                    ((MediationLoadCallback) this.target).onLoadFailed(adError.toDetails());
                } catch (RemoteException e) {
                    ClientLog.error("", e);
                }
                break;
            case 6:
                try {
                    ((AdLoadCallback) this.target).onLoadFailed(adError.toDetails());
                } catch (RemoteException e6) {
                    ClientLog.error("", e6);
                }
                break;
            default:
                try {
                    ((RemoteLoadCallback) this.target).onLoadFailed(adError.toDetails());
                } catch (RemoteException e8) {
                    ClientLog.error("", e8);
                }
                break;
        }
    }

    @Override
    public String toString() {
        // Only type 15 builds custom text: the name in target, then the values of the nodes after
        // the head node, joined by ", " inside braces. Example: name "Foo" with values 1 and null
        // gives "Foo{1, null}".
        switch (this.type) {
            case 15:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.target);
                sb.append('{');
                ValueNode node = ((ValueNode) this.source).next;
                String str = "";
                while (node != null) {
                    Object obj = node.value;
                    sb.append(str);
                    // arrays are printed by content, without the surrounding brackets
                    if (obj != null && obj.getClass().isArray()) {
                        // Wrapping the value in a one-element Object[] lets deepToString print
                        // primitive and nested arrays; cutting the first and last character
                        // removes only the wrapper's brackets, so int[]{1, 2} gives "[[1, 2]]" and
                        // then "[1, 2]".
                        String strDeepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(strDeepToString, 1, strDeepToString.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    node = node.next;
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Binds the metadata reader: stores the corrector, opens a type-5 track on the output and
     * sends the initial TrackFormat from target; consume depends on all three.
     */
    @Override
    public void init(TimestampCorrector corrector, ExtractorSink output, TrackIdSource idSource) {
        this.source = corrector;
        // next() runs before current() so the new track takes a freshly issued id.
        idSource.next();
        this.holder = output.track(idSource.current(), 5);
        ((TrackSink) this.holder).format((TrackFormat) this.target);
    }

    /**
     * The type-9 constructor fills only target with the parent; source (RequestConfig) and holder
     * (AdModule) are public fields that the caller sets before build, and both are checked here.
     */
    public AdComponent build() {
        BuilderChecks.checkSet((RequestConfig) this.source, RequestConfig.class);
        BuilderChecks.checkSet((AdModule) this.holder, AdModule.class);
        AdModule module = (AdModule) this.holder;
        Parser parser = new Parser(7);
        Mapper mapper = new Mapper(9);
        Converter converter = new Converter(11);
        RequestConfig config = (RequestConfig) this.source;
        ParentComponent parent = (ParentComponent) this.target;
        return new AdComponentImpl(parent, module, parser, mapper, converter, config, null, null);
    }

    /**
     * Synchronized lazy creation: the first call builds the loader from its params and caches it
     * in holder; later calls return the cached one and ignore their params.
     */
    public synchronized CachedLoader getLoader(LoaderParams params) {
        CachedLoader loader = (CachedLoader) this.holder;
        if (loader != null) {
            return loader;
        }
        CachedLoader created = new CachedLoader(params);
        this.holder = created;
        return created;
    }

    /**
     * Type-0 role, holder is the AtomicReference set up by the constructor. With the flag on, the
     * lite SDK's creator is preferred, and the fallback is used when there is no binder, the call
     * throws RemoteException or it returns null; with the flag off the fallback is always used.
     */
    public void setAdapterCreator(AdapterCreator fallback) {
        if ((Boolean) SdkFlags.ADAPTER_CREATOR_ENABLED.get()) {
            LiteSdkInfoApi liteSdkInfo = (LiteSdkInfoApi) this.source;
            AdapterCreator creator = null;
            if (liteSdkInfo != null) {
                try {
                    creator = liteSdkInfo.getAdapterCreator();
                } catch (RemoteException e) {
                    // falls back to the given creator
                }
            }
            AtomicBackport.setIfNull((AtomicReference) this.holder, creator != null ? creator : fallback);
            return;
        }
        AtomicBackport.setIfNull((AtomicReference) this.holder, fallback);
    }

    /**
     * Types 10 and 11: reads the renderer state from the ResourcePair's settings.
     */
    public RendererState adapterInfo() {
        return (RendererState) ((ResourcePair) this.target).settings.state;
    }

    /**
     * Type 0, the singleton built by getInstance; holder starts as an empty AtomicReference for
     * setAdapterCreator.
     */
    public AdapterHolder(Context context, LiteSdkInfoApi liteSdkInfo) {
        this.type = 0;
        this.holder = new AtomicReference();
        this.target = context;
        this.source = liteSdkInfo;
    }

    public AdapterHolder(ResourcePair resourcePair, AdapterSettings webSettings, ResponseInfo responseInfo) {
        this.type = 11;
        this.target = resourcePair;
        this.source = webSettings;
        this.holder = responseInfo;
    }

    /**
     * Type 10: a null adapter class name becomes the AdMob adapter name.
     */
    public AdapterHolder(ResourcePair resourcePair, AdapterSettings webSettings, String str) {
        this.type = 10;
        this.target = resourcePair;
        this.source = webSettings;
        this.holder = str == null ? "com.google.ads.mediation.admob.AdMobAdapter" : str;
    }

    /**
     * Type 15 sets up the formatter, with source and holder on one shared head node; any other
     * type builds a TrackFormat from str for the metadata reader.
     */
    public AdapterHolder(String str, int type) {
        this.type = type;
        if (type != 15) {
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.setType(str);
            this.target = new TrackFormat(builder);
            return;
        }
        ValueNode node = new ValueNode(14);
        this.source = node;
        this.holder = node;
        this.target = str;
    }

    /**
     * Type 1: holder gets the ad text, or "" when the remote call fails, and source collects
     * wrapped images.
     */
    public AdapterHolder(NativeAdSource nativeAdSource) {
        this.type = 1;
        this.source = new ArrayList();
        this.target = nativeAdSource;
        try {
            this.holder = nativeAdSource.getText();
        } catch (RemoteException e) {
            ClientLog.error("", e);
            this.holder = "";
        }
        try {
            for (Object obj : nativeAdSource.getImageObjects()) {
                NativeAdImage image = null;
                // Only IBinder entries are kept; a binder whose local interface is already a
                // NativeAdImage is used directly, and any other binder is wrapped in a proxy.
                if (obj instanceof IBinder) {
                    IBinder iBinder = (IBinder) obj;
                    if (iBinder != null) {
                        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        image = iInterfaceQueryLocalInterface instanceof NativeAdImage ? (NativeAdImage) iInterfaceQueryLocalInterface : new NativeAdImageProxy(iBinder);
                    }
                }
                if (image != null) {
                    ((List) this.source).add(new NativeAdImageWrapper(image));
                }
            }
        } catch (RemoteException e6) {
            ClientLog.error("", e6);
        }
    }

    /**
     * Types 5, 6 and 7 differ only in the callback kind stored in target, which onFailure picks by
     * type.
     */
    public AdapterHolder(MediationWrapper mediationWrapper, AdLoadCallback adLoadCallback, MediationListener mediationListener) {
        this.type = 6;
        this.target = adLoadCallback;
        this.source = mediationListener;
        this.holder = mediationWrapper;
    }

    public AdapterHolder(MediationWrapper mediationWrapper, MediationLoadCallback mediationLoadCallback, MediationListener mediationListener) {
        this.type = 5;
        this.target = mediationLoadCallback;
        this.source = mediationListener;
        this.holder = mediationWrapper;
    }

    public AdapterHolder(MediationWrapper mediationWrapper, RemoteLoadCallback remoteLoadCallback, MediationListener mediationListener) {
        this.type = 7;
        this.target = remoteLoadCallback;
        this.source = mediationListener;
        this.holder = mediationWrapper;
    }

    /**
     * Type 9 stores the component in target for build; every other type stores it in source.
     */
    public AdapterHolder(ParentComponent component, int type) {
        this.type = type;
        if (type != 9) {
            this.source = component;
            return;
        }
        this.target = component;
    }

    public AdapterHolder(ReportingService reportingService, String str, String str2) {
        this.type = 12;
        this.target = reportingService;
        this.source = str;
        this.holder = str2;
    }

    public AdapterHolder(DatabaseManager manager, TaskOptions options, String str) {
        this.type = 13;
        this.target = manager;
        this.source = options;
        this.holder = str;
    }

    public AdapterHolder(ErrorCodeMapper mapper, AdapterRegistry registry, EventLogger logger) {
        this.type = 14;
        this.target = mapper;
        this.source = registry;
        this.holder = logger;
    }

    /**
     * Type 16 starts with an empty list in target and the EMPTY sentinel in source.
     */
    public AdapterHolder() {
        this.type = 16;
        this.target = new ArrayList();
        this.source = Sentinels.EMPTY;
        this.holder = null;
    }

    /**
     * The chain is the given stages followed by a new lead stage and then a tail stage, length n +
     * 2. Example: two stages give [s0, s1, lead, tail], with lead kept in source and tail in
     * holder.
     */
    public AdapterHolder(AudioStage[] stages) {
        this.type = 17;
        LeadStage leadStage = new LeadStage();
        TailStage tailStage = new TailStage();
        AudioStage[] chain = new AudioStage[stages.length + 2];
        this.target = chain;
        System.arraycopy(stages, 0, chain, 0, stages.length);
        this.source = leadStage;
        this.holder = tailStage;
        chain[stages.length] = leadStage;
        chain[stages.length + 1] = tailStage;
    }

    /**
     * Type 2: the extractor output used by track, seekMap and endTracks, with an empty per-id
     * wrapper cache.
     */
    public AdapterHolder(ExtractorSink output, TranscoderFactory transcoderFactory) {
        this.type = 2;
        this.target = output;
        this.source = transcoderFactory;
        this.holder = new SparseArray();
    }

    /**
     * Type 4 stores two loader entries and leaves holder null.
     */
    public AdapterHolder(LoaderEntry entry, LoaderEntry entry2) {
        this.type = 4;
        this.target = entry;
        this.source = entry2;
    }
}
