// Stand-in for Play Games' Games API entry (play-services-games), under the name the code uses.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class a_2 {

    public static final com.google.android.gms.common.api.a_2<a_3> a =
            new com.google.android.gms.common.api.a_2<>("Games.API", null,
                    new com.google.android.gms.common.api.a_2.g_2<>());

    /** Games options. */
    public static final class a_3 {

        a_3(a_4 builder) {
        }

        /** Builder of the games options. */
        public static final class a_4 {

            public GoogleSignInAccount e;
            public int c;

            public a_4(Object unused) {
            }

            public a_3 a() {
                return new a_3(this);
            }
        }
    }
}
