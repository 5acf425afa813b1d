// Stand-in for Play services' sign-in storage (play-services-auth), under the name the code uses.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    /** The saved account; nothing is ever saved here. */
    public GoogleSignInAccount b;
    /** The saved options; nothing is ever saved here. */
    public GoogleSignInOptions c;

    public static a_2 a(Context context) {
        return INSTANCE;
    }
}
