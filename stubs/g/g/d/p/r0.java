// Stand-in for Firebase Auth's notice to one state listener.
package g.g.d.p;

import com.google.firebase.auth.FirebaseAuth;

public class r0 implements Runnable {

    private final FirebaseAuth auth;
    private final FirebaseAuth.AuthStateListener listener;

    public r0(FirebaseAuth auth, FirebaseAuth.AuthStateListener listener) {
        this.auth = auth;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAuthStateChanged(auth);
    }
}
