// Stand-in for Play services' silent sign-in call (play-services-auth), under the name the code uses.
package z4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class j_2 extends com.google.android.gms.common.api.internal.b_2<y4.a_2> {

    public j_2(com.google.android.gms.common.api.c_2 client, Context context, GoogleSignInOptions options) {
        super(client);
    }
}
