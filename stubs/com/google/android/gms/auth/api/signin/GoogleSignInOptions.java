// Stand-in for Play services' GoogleSignInOptions (play-services-auth), under the name the code uses.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {

    public static final Scope G = new Scope("openid");
    public static final Scope H = new Scope("email");
    public static final Scope I = new Scope("https://www.googleapis.com/auth/games");
    /** The default sign-in options. */
    public static final GoogleSignInOptions E = new GoogleSignInOptions(3, new ArrayList<>(), null,
            false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> u;
    public final Account v;
    public final boolean w;
    public final boolean x;
    public final boolean y;
    public final String z;
    public final String A;
    public final ArrayList<Object> B;
    public final String C;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account,
            boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
            String serverClientId, String hostedDomain, Map<Integer, Object> extensions,
            String logSessionId) {
        u = scopes;
        v = account;
        w = idTokenRequested;
        x = serverAuthCodeRequested;
        y = forceCodeForRefreshToken;
        z = serverClientId;
        A = hostedDomain;
        B = new ArrayList<>(extensions.values());
        C = logSessionId;
    }

    /** The extensions list as a map by position. */
    public static Map<Integer, Object> d0(List<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }

    /** The requested scopes. */
    public ArrayList<Scope> Y() {
        return new ArrayList<>(u);
    }
}
