// Stand-in for the measurement SDK's phenotype flag hook, under the name the code uses.
package f6;

public final class qa {
    public static void c() {
    }
}
