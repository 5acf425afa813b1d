// Stand-in for Play services' sign-in result converter (play-services-auth): a GoogleSignInResult to its account.
package com.google.android.gms.auth.api.signin;


public final class SignInAccountConverter {

    public GoogleSignInAccount convert(GoogleSignInResult result) {
        return result.signInAccount;
    }
}
