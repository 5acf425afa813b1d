// Stand-in for the ad SDK's service locator, under the name the code uses.
package core;

import timing.TimeSource;

public final class Services {
    public static final Services INSTANCE = new Services();
    public static final Services instance = INSTANCE;
    public TimeSource clock = new TimeSource();
    public final EngineProvider engineProvider = new EngineProvider();
    public final util.DeviceUtils deviceUtils = new util.DeviceUtils();
    // Started on first use.
    public final android.os.HandlerThread workerThread = new android.os.HandlerThread("AdWorker") {
        @Override
        public synchronized android.os.Looper getLooper() {
            if (getState() == State.NEW) {
                start();
            }
            return super.getLooper();
        }
    };
}
