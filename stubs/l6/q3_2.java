// Stand-in for the measurement SDK's upload network helper, under the name the code uses.
package l6;

public class q3_2 {

    public q3_2(com.google.android.gms.measurement.internal.t_2 owner) {
    }
}
