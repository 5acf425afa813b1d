// Stand-in for the ad SDK's signals object; only its name is kept.
package ads;

import android.content.Context;
import android.os.Bundle;

public final class AdSignals {
    public final String name;

    private AdSignals(Context context, String name, Bundle extras) {
        this.name = name;
    }

    public static AdSignals create(Context context, String name, Bundle extras) {
        return new AdSignals(context, name, extras);
    }
}
