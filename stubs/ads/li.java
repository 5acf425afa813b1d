// Stand-in for the ad SDK's flag table and flag reader; flags keep their defaults here, under the name the code uses.
package ads;

public class li {
    public static final fi r8 = new fi(Boolean.FALSE);
    public static final fi Z0 = new fi(Boolean.TRUE);

    public Object a(fi flag) {
        return flag.defaultValue;
    }
}
