// Stand-in for the ad SDK's copy of Guava's ListenableFuture: a Future that runs a listener on an executor when done.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
