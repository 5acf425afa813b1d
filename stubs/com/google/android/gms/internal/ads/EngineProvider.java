// Stand-in for the ad SDK's JS engine provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.EngineClient;
import ads.EngineSettings;

public final class EngineProvider {
    public EngineClient obtain(Context context, SdkVersionInfo version, EngineSettings settings) {
        return new EngineClient();
    }
}
