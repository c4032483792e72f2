// Stand-in for a Google sign-in result: q is its status, r the account.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {

    public final Status q;
    public final GoogleSignInAccount r;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        q = status;
        r = account;
    }
}
