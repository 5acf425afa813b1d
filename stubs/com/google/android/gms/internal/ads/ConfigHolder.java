// Stand-in for the ads-internal configuration holder (flag values).
package com.google.android.gms.internal.ads;


public final class ConfigHolder {

    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public final Flags flags = new Flags();

    /** Flag values: no configuration is fetched here, so every flag has its default. */
    public static final class Flags {

        public Object get(FeatureFlag flag) {
            return flag.defaultValue;
        }
    }
}
