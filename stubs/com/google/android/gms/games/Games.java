// Stand-in for Play Games' Games API entry (play-services-games).
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;

public final class Games {

    public static final Api<GamesOptions> API =
            new Api<>("Games.API", null,
                    new Api.ClientKey<>());

    public static final class GamesOptions {

        /**
         * Keeps nothing from the builder, unlike the library's options, which hold the account and
         * variant.
         */
        GamesOptions(Builder builder) {
        }

        /** Builder of the games options. */
        public static final class Builder {

            public GoogleSignInAccount googleSignInAccount;
            public int sdkVariant;

            public Builder(Object unused) {
            }

            public GamesOptions build() {
                return new GamesOptions(this);
            }
        }
    }
}
