// Stand-in for a Firebase user: S() is the address (none after a Facebook or Google sign-in), W() the uid.
package com.google.firebase.auth;

import java.util.UUID;

public class FirebaseUser {

    private final String uid = UUID.randomUUID().toString();
    private final String email;

    public FirebaseUser(String email) {
        this.email = email;
    }

    public String S() {
        return email;
    }

    public String W() {
        return uid;
    }
}
