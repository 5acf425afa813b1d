// Stand-in for an ads-internal service connection that queues one result; no service answers here.
package com.google.android.gms.internal.ads;

import android.content.Context;


import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class ResultCollector {

    /** Results from the service; no service answers here. */
    public final BlockingQueue<ServiceResult> queue = new LinkedBlockingQueue<>();

    public ResultCollector(Context context, String first, String second) {
    }

    /** The result used when none arrives. */
    public static ServiceResult defaultResult() {
        return new ServiceResult();
    }
}
