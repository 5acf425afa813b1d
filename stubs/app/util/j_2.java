// Stand-in for Play services' ApiExceptionUtil (play-services-base), under the name the code uses.
package app.util;

import com.google.android.gms.common.api.Status;

public final class j_2 {

    public static c5.a_2 b(Status status) {
        return new c5.a_2(status);
    }
}
