// Stand-in for the ad SDK's SDK constants fetcher, under the name the code uses.
package ads;

import android.content.Context;

import client.WebTracker;
import core.FunctionCall;

public final class SdkConstantsFetcher implements SdkConstantsSource {

    public SdkConstantsFetcher(Context context, FunctionCall call, WebTracker version) {
    }
}
