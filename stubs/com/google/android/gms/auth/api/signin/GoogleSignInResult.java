// Stand-in for Play services' GoogleSignInResult (play-services-auth).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public final class GoogleSignInResult {

    public final Status status;
    public final GoogleSignInAccount signInAccount;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        signInAccount = account;
        this.status = status;
    }
}
