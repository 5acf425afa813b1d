// Stand-in for a module of the media engine's dependency graph, under the name the code uses.
package ads;

import android.content.Context;

public final class AdsModule {
    public final Context context;

    public AdsModule(Context context) {
        this.context = context;
    }
}
