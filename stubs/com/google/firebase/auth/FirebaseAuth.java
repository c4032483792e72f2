// Stand-in for Firebase Auth, a sign-in service: accounts live in memory in the api client e; f is the signed-in user.
package com.google.firebase.auth;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import g.g.b.b.h.a.iv2;
import g.g.b.b.h.i.jg;
import g.g.b.b.h.i.xi;
import g.g.d.p.e0.v;
import g.g.d.p.v0;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    /** Told on the main thread when a user is signed in. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    public final FirebaseApp a = new FirebaseApp();
    public final List<AuthStateListener> d = new CopyOnWriteArrayList<>();
    public final jg e = new jg();
    public FirebaseUser f;
    public String i;
    public final v m = v.a();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Sends a password reset mail, which only a known address can get. */
    public Task<Void> c(String email) {
        // Unknown addresses fail with a plain Exception here, where Firebase gives
        // FirebaseAuthInvalidUserException.
        return e.b.containsKey(email) ? iv2.e(null)
                : iv2.d(new Exception("There is no user record corresponding to this identifier."));
    }

    /** Signs in the user of a Facebook or Google token, making one at the token's first sign-in. */
    public Task d(final AuthCredential credential) {
        return e.a(new xi() {
            @Override
            public FirebaseUser b(jg api) throws Exception {
                if (TextUtils.isEmpty(credential.a)) {
                    throw new Exception("The supplied auth credential is malformed.");
                }
                return api.a.computeIfAbsent(credential.getClass().getSimpleName() + ":" + credential.a,
                        key -> new FirebaseUser(null));
            }
        }.c(new v0(this)));
    }
}
