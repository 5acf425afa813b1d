// Stand-in for the ad SDK's failure callback.
package ads;

import com.google.android.gms.ads.AdError;

public interface FailureHandler {
    void onFailure(AdError error);
}
