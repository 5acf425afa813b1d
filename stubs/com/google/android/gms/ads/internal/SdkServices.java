// Stand-in for the ad SDK's static service registry as the media and cache code see it: the clock, the JS engine
// provider and a worker thread that starts on first use.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.EngineProvider;

public final class SdkServices {
    public static final SdkServices INSTANCE = new SdkServices();
    public DefaultClock clock = new DefaultClock();
    public final EngineProvider engineProvider = new EngineProvider();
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
