// Stand-in for the ad SDK's feature flag: a key with a default value.
package ads;

public class AdFlag {
    public final Object defaultValue;

    public AdFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
