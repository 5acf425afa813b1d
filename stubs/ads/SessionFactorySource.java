// Stand-in for an object the ad SDK's media engine graph hands out; it only records what it was built from.
package ads;

import android.content.Context;

public final class SessionFactorySource {
    public final Context context;

    public SessionFactorySource(Context context) {
        this.context = context;
    }
}
