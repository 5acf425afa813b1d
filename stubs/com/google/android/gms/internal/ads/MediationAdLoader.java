// Stand-in for the ad SDK's mediation ad loader; only its callback interface (no methods) is used.
package com.google.android.gms.internal.ads;

public final class MediationAdLoader {
    public interface Callback {
    }
}
