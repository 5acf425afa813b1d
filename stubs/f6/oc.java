// Stand-in for the measurement SDK's phenotype flag holder, under the name the code uses.
package f6;

public final class oc {
    public static final oc u = new oc();

    public oc a() {
        return this;
    }
}
