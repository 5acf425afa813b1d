// Stand-in for Play services' status-to-exception mapper (play-services-base), under the name the code uses.
package g2;

import com.google.android.gms.common.api.Status;

public final class a_2 {

    public Exception a(Status status) {
        return app.util.j_2.b(status);
    }
}
