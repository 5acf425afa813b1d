// Stand-in for the measurement SDK's upload worker, under the name the code uses.
package l6;

public class v5_2 {
    public v5_2(com.google.android.gms.measurement.internal.t_2 owner) {
    }

    public void A() {
    }
}
