// Stand-in for the measurement SDK's upload queue, under the name the code uses.
package l6;

public class c5_2 {
    public c5_2(com.google.android.gms.measurement.internal.t_2 owner) {
    }

    public void A() {
    }
}
