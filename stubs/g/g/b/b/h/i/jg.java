// Stand-in for the Firebase Auth api client: the accounts, in memory, and the running of each operation.
package g.g.b.b.h.i;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import g.g.b.b.h.a.iv2;

import java.util.HashMap;
import java.util.Map;

public class jg {

    /** Users, by address or by credential. */
    public final Map<String, FirebaseUser> a = new HashMap<>();
    /** Passwords, by address. */
    public final Map<String, String> b = new HashMap<>();

    /** Runs the operation; when it succeeds, its callback signs the user in. */
    public Task a(xi operation) {
        FirebaseUser user;
        try {
            user = operation.b(this);
        } catch (Exception e) {
            return iv2.d(e);
        }
        // Signs in before returning, unlike Firebase Auth, which signs in only after its server
        // answers.
        operation.callback.a(user);
        return iv2.e(user);
    }
}
