/*
 * Inherits the failure toast unchanged, showing the exception's localized message.
 */
package com.prinora.findfriends;

/** Shows why a Google sign-in failed. */
public class CredentialSignInFailureListener extends EmailSignInFailureListener {

    public CredentialSignInFailureListener(LoginActivity.AuthHandler handler) {
        super(handler);
    }
}
