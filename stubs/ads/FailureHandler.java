// Stand-in for the ad SDK's failure callback, under the name the code uses.
package ads;

import api.AdError;

public interface FailureHandler {
    void onFailure(AdError error);
}
