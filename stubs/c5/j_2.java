// Stand-in for Play services' pending result of a local call (play-services-base), under the name the code uses.
package c5;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class j_2<R> extends BasePendingResult<R> {

    public j_2(com.google.android.gms.common.api.c_2 client) {
        super(client);
    }
}
