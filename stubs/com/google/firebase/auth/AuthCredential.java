// Stand-in for a Firebase credential: the token that another sign-in gave.
package com.google.firebase.auth;

public abstract class AuthCredential {

    public final String a;

    protected AuthCredential(String token) {
        a = token;
    }
}
