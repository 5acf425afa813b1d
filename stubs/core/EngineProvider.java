// Stand-in for the ad SDK's JS engine provider, under the name the code uses.
package core;

import android.content.Context;

import ads.EngineClient;
import ads.EngineSettings;
import client.WebTracker;

public final class EngineProvider {
    public EngineClient obtain(Context context, WebTracker version, EngineSettings settings) {
        return new EngineClient();
    }
}
