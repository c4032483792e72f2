// Stand-in for the Google sign-in client: a_4 is the context, d the options; f() which sign-in is at hand.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignInClient {

    public final Context a_4;
    public final Object d;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        a_4 = context;
        d = options;
    }

    /** 2: the sign-in intent; no other way of signing in is stood in for. */
    public int f() {
        return 2;
    }
}
