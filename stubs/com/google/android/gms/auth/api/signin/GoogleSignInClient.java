// Stand-in for Play services' GoogleSignInClient (play-services-auth), under the name the code uses.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignInClient {

    /** Turns a sign-in result into its account. */
    public static final y4.f_2 k = new y4.f_2();

    public final Context a;
    public final GoogleSignInOptions d;
    public final com.google.android.gms.common.api.c_2 h;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        a = activity;
        d = options;
        h = new com.google.android.gms.common.api.c_2();
    }

    /** The sign-in mode: 3, no sign-in service is available here. */
    public int e() {
        return 3;
    }
}
