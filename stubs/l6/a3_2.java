// Stand-in for the measurement SDK's feature flag, under the name the code uses.
package l6;

public final class a3_2 {
    public static final a3_2 e0 = new a3_2(false);
    public static final a3_2 p0 = new a3_2(true);
    public static final a3_2 O = new a3_2(null);
    public final Object defaultValue;

    public a3_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
