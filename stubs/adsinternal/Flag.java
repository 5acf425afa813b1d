// Stand-in for an ads-internal feature flag (key and default value), under the name the code uses.
package adsinternal;

public final class Flag {

    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
