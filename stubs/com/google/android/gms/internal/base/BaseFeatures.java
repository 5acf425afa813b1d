// Stand-in for Play services' base-module feature list (play-services-base).
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public final class BaseFeatures {

    /** The client-telemetry feature. */
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] ALL_FEATURES = {CLIENT_TELEMETRY};
}
