// Stand-in for Facebook's login result: the new access token.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    public final AccessToken a;

    public LoginResult(AccessToken token) {
        a = token;
    }
}
