// Stand-in for the measurement SDK's user property, under the name the code uses.
package l6;

public final class b6_2 {
    public b6_2(String name, long timestamp, Object value, String origin) {
    }
}
