// Stand-in for the measurement SDK's upload state store, under the name the code uses.
package l6;

public class o5_2 {
    public o5_2(com.google.android.gms.measurement.internal.t_2 owner) {
    }

    public void A() {
    }

    public final w3_2.LongPref B = new w3_2.LongPref();
}
