// Stand-in for Firebase's Google credential.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {

    public GoogleAuthCredential(String idToken, String accessToken) {
        super(idToken != null ? idToken : accessToken);
    }
}
