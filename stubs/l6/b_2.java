// Stand-in for the measurement SDK's upload data store, under the name the code uses.
package l6;

public class b_2 {
    public b_2(com.google.android.gms.measurement.internal.t_2 owner) {
    }

    public void A() {
    }
}
