// Stand-in for the ad SDK's feature flag (a key with a default value), under the name the code uses.
package ads;

public class fi {
    public final Object defaultValue;

    public fi(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
