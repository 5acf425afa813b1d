// Stand-in for Play services' sign-in helper (play-services-auth): its logger and the sign-in intent.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.logging.Logger;

public final class SignInHelper {

    public static final Logger LOGGER = new Logger("GoogleSignInCommon");

    /** The intent that would start the sign-in screen. */
    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }
}
