// Stand-in for the measurement SDK's main object: its components, settings and log.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.common.ObjectHolder;

public class MeasurementCore {

    private final MeasurementLog log = new MeasurementLog();

    public MeasurementLog getLog() {
        return log;
    }

    public android.content.Context context;
    public String customAppId;
    public final Config config = new Config(this);
    public EnvironmentInfo environment;
    public AppIdentity appIdentity;
    public StoreClient storeClient;
    public MeasurementServiceClient serviceClient;
    public final Part firstLateComponent = new Part(), secondLateComponent = new Part();
    public int expectedComponentCount;
    public final java.util.concurrent.atomic.AtomicInteger registeredComponentCount = new java.util.concurrent.atomic.AtomicInteger();
    public boolean initialized;
    public long startTime = System.currentTimeMillis();
    public final DefaultClock clock = new DefaultClock();
    public boolean enabled = true, uploadPossible;
    private final Part worker = new Part(), reporter = new Part();
    private final Sessions sessions = new Sessions(this);
    private MeasurementPrefs prefs;
    private UserPropertiesManager properties;
    private MeasurementUtils utils;

    public Part getWorker() {
        return worker;
    }

    public MeasurementPrefs getPrefs() {
        if (prefs == null) {
            prefs = new MeasurementPrefs(this);
        }
        return prefs;
    }

    public AppIdentity getAppIdentity() {
        return appIdentity;
    }

    public UserPropertiesManager getProperties() {
        if (properties == null) {
            properties = new UserPropertiesManager(this);
        }
        return properties;
    }

    public MeasurementUtils getUtils() {
        if (utils == null) {
            utils = new MeasurementUtils(this);
        }
        return utils;
    }

    public Part getReporter() {
        return reporter;
    }

    public MeasurementServiceClient getServiceClient() {
        return serviceClient;
    }

    public Sessions getSessions() {
        return sessions;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isUploadPossible() {
        return uploadPossible;
    }

    /** A component with no work of its own. */
    public static class Part {
        /**
         * This stub checks nothing, unlike the SDK, which throws IllegalStateException when the
         * call is not made on its worker thread.
         */
        public void checkOnWorkerThread() {
        }

        public void initialize() {
        }

        public void start() {
        }
    }

    public static class Sessions extends ObjectHolder {
        public final Part part = new Part();

        public Sessions(MeasurementCore owner) {
            super(owner);
        }
    }

    /** Settings: manifest values by key, flags at their defaults. */
    public static class Config extends ObjectHolder {
        public final java.util.Map<String, Boolean> manifest = new java.util.HashMap<>();

        public Config(MeasurementCore owner) {
            super(owner);
        }

        public void onInitialized() {
        }

        public Boolean getManifestBoolean(String key) {
            return manifest.get(key);
        }

        /**
         * The appId and any remote or override value are ignored here, so this gives only the
         * flag's default.
         */
        public boolean isFlagEnabled(String appId, MeasurementFlag flag) {
            return Boolean.TRUE.equals(flag.defaultValue);
        }

        public boolean skipsDeferredCollectionFlag() {
            return false;
        }

        public boolean skipsComponentCheck() {
            return false;
        }

        public Object getFlagValue(String appId, MeasurementFlag flag) {
            return flag.defaultValue;
        }
    }
}
