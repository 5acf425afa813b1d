// Stand-in for Play services' sign-in helper (play-services-auth), under the name the code uses.
package z4;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class n_2 {

    public static final a5.q_2 a = new a5.q_2("GoogleSignInCommon");

    /** The intent that would start the sign-in screen. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }
}
