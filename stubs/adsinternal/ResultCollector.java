// Stand-in for an ads-internal service connection that queues one result, under the name the code uses.
package adsinternal;

import android.content.Context;

import com.google.android.gms.internal.ads.p_2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class ResultCollector {

    /** Results from the service; no service answers here. */
    public final BlockingQueue<p_2> queue = new LinkedBlockingQueue<>();

    public ResultCollector(Context context, String first, String second) {
    }

    /** The result used when none arrives. */
    public static p_2 defaultResult() {
        return new p_2();
    }
}
