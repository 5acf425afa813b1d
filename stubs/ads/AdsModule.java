// Stand-in for a module (a constructor input) of the ad SDK's media engine dependency graph; it carries nothing here.
package ads;

import android.content.Context;

public final class AdsModule {
    public final Context context;

    public AdsModule(Context context) {
        this.context = context;
    }
}
