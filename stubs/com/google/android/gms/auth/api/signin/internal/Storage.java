// Stand-in for Play services' sign-in Storage (play-services-auth): nothing is ever saved here.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class Storage {

    private static final Storage INSTANCE = new Storage();

    /** The saved account; nothing is ever saved here. */
    public GoogleSignInAccount savedAccount;
    /** The saved options; nothing is ever saved here. */
    public GoogleSignInOptions savedOptions;

    public static Storage getInstance(Context context) {
        return INSTANCE;
    }
}
