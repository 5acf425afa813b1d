// Stand-in for an ads-internal feature flag (key and default value).
package com.google.android.gms.internal.ads;

public final class FeatureFlag {

    public final Object defaultValue;

    public FeatureFlag(String key, Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
