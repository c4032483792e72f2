/*
 * Runs on success and failure alike and only dismisses the login screen's progress dialog; it
 * starts no screen itself. Subclasses read handler to do more once the dialog is gone.
 */
package com.prinora.findfriends;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Ends an email sign-in: the progress dialog is dismissed, whatever the outcome. */
public class EmailSignInCompleteListener implements OnCompleteListener<Object> {

    protected final LoginActivity.AuthHandler handler;

    public EmailSignInCompleteListener(LoginActivity.AuthHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete(Task<Object> task) {
        handler.activity().progressDialog.a_4.dismiss();
    }
}
