// Stand-in for Play services' sign-in result converter (play-services-auth), under the name the code uses.
package y4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class f_2 {

    public GoogleSignInAccount a(a_2 result) {
        return result.u;
    }
}
