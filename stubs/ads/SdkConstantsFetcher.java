// Stand-in for the ad SDK's SDK constants fetcher.
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.SdkVersionInfo;
import com.google.android.gms.internal.ads.FunctionCall;

public final class SdkConstantsFetcher implements SdkConstantsSource {

    public SdkConstantsFetcher(Context context, FunctionCall call, SdkVersionInfo version) {
    }
}
