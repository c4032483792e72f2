/*
 * Same localized exception toast as the email sign-in failure.
 */
package com.prinora.findfriends;

/** Shows why a registration failed. */
public class RegisterFailureListener extends EmailSignInFailureListener {

    public RegisterFailureListener(LoginActivity.AuthHandler handler) {
        super(handler);
    }
}
