// Stand-in for Google sign-in options: F is the default; B..E the scopes that the login screen adds or drops.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import g.g.b.b.b.a.e.c.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {

    public static final Scope B = new Scope("openid");
    public static final Scope C = new Scope("email");
    public static final Scope D = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope E = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions F = new GoogleSignInOptions(3, new ArrayList<>(List.of(new Scope("profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> r;
    public final Account s;
    public final boolean u, v;
    public final String w, x, z;
    public final ArrayList<a> y;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, a> extensions, String logSessionId) {
        // version and idTokenRequested are dropped here, while Play services' options keep both.
        r = scopes;
        s = account;
        u = serverAuthCodeRequested;
        v = forceCodeForRefreshToken;
        w = serverClientId;
        x = hostedDomain;
        y = new ArrayList<>(extensions.values());
        z = logSessionId;
    }

    /** The extensions by their type. */
    public static Map<Integer, a> U(List<a> extensions) {
        Map<Integer, a> byType = new HashMap<>();
        for (a extension : extensions) {
            byType.put(extension.a, extension);
        }
        return byType;
    }
}
