/*
 * Adds nothing to RegisterCompleteListener: after a credential sign-in the dialog is dismissed and
 * a profile is written when f is set.
 */
package com.prinora.findfriends;

/** Ends a Facebook or Google sign-in as a registration ends: the signed-in user's profile is written. */
public class CredentialSignInCompleteListener extends RegisterCompleteListener {

    public CredentialSignInCompleteListener(LoginActivity.AuthHandler handler) {
        super(handler);
    }
}
