// Stand-in for an object the media engine's graph hands out, under the name the code uses.
package ads;

import android.content.Context;

public final class SessionFactorySource {
    public final Context context;

    public SessionFactorySource(Context context) {
        this.context = context;
    }
}
