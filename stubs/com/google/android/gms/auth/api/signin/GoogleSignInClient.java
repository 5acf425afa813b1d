// Stand-in for Play services' GoogleSignInClient (play-services-auth).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInClient {

    /** Turns a sign-in result into its account. */
    public static final SignInAccountConverter ACCOUNT_CONVERTER = new SignInAccountConverter();

    public final Context context;
    public final GoogleSignInOptions options;
    public final GoogleApiClient apiClient;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        context = activity;
        this.options = options;
        apiClient = new GoogleApiClient();
    }

    /** The sign-in mode: 3, no sign-in service is available here. */
    public int getSignInMode() {
        return 3;
    }
}
