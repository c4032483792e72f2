// Stand-in for Firebase Auth's sign-in callback: the user becomes the signed-in one, and each state listener is told.
package g.g.d.p;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class v0 {

    private final FirebaseAuth auth;

    public v0(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void a(FirebaseUser user) {
        auth.f = user;
        for (FirebaseAuth.AuthStateListener listener : auth.d) {
            auth.m.q.post(new r0(auth, listener));
        }
    }
}
