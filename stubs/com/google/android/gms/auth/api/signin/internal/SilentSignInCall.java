// Stand-in for Play services' silent sign-in call (play-services-auth); no service runs here, so it stays pending.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ApiMethodCall;

public final class SilentSignInCall extends ApiMethodCall<GoogleSignInResult> {

    public SilentSignInCall(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
    }
}
