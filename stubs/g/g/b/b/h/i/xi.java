// Stand-in for a Firebase Auth operation: run by the api client, it signs a user in through its callback.
package g.g.b.b.h.i;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;

import g.g.d.p.v0;

public abstract class xi {

    public v0 callback;

    /** There is one app here, so there is nothing to choose. */
    public xi e(FirebaseApp app) {
        return this;
    }

    public xi c(v0 callback) {
        this.callback = callback;
        return this;
    }

    /** Does the operation's work on the accounts: the user to sign in, or an exception saying why not. */
    public abstract FirebaseUser b(jg api) throws Exception;
}
