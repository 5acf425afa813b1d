// Stand-in for the cancelled state of the ad SDK's AbstractFuture (Guava style); whether it was interrupted is not
// kept.
package com.google.android.gms.internal.ads;

public final class Cancellation {

    public Cancellation(boolean interrupted) {
    }
}
