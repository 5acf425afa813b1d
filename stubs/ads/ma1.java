// Stand-in for the ad SDK's ad signals, under the name the code uses.
package ads;

import android.content.Context;
import android.os.Bundle;

public final class ma1 {
    public final String name;

    private ma1(Context context, String name, Bundle extras) {
        this.name = name;
    }

    public static ma1 a(Context context, String name, Bundle extras) {
        return new ma1(context, name, extras);
    }
}
