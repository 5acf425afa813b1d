// Stand-in for Play services' ApiException (play-services-base), under the name the code uses.
package c5;

import com.google.android.gms.common.api.Status;

public class a_2 extends Exception {

    public final Status t;

    public a_2(Status status) {
        super(status.t + ": ");
        t = status;
    }
}
