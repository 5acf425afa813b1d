// Stand-in for Play services' GoogleSignInResult (play-services-auth), under the name the code uses.
package y4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class a_2 {

    public final Status t;
    public final GoogleSignInAccount u;

    public a_2(GoogleSignInAccount account, Status status) {
        u = account;
        t = status;
    }
}
