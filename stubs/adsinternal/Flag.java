// Stand-in for an ads-internal feature flag (key and default value), under the name the code uses.
package adsinternal;

public final class Flag {

    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
