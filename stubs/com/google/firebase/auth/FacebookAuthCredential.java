// Stand-in for Firebase's Facebook credential.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {

    public FacebookAuthCredential(String accessToken) {
        super(accessToken);
    }
}
