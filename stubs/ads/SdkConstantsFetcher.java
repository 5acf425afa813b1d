// Stand-in for the ad SDK's SDK constants fetcher, under the name the code uses.
package ads;

import android.content.Context;

import client.WebTracker;
import core.FunctionCall;

public final class SdkConstantsFetcher implements SdkConstantsSource {
    public final Context context;
    public final FunctionCall call;
    public final WebTracker version;

    public SdkConstantsFetcher(Context context, FunctionCall call, WebTracker version) {
        this.context = context;
        this.call = call;
        this.version = version;
    }
}
