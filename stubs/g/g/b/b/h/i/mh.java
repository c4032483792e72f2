// Stand-in for Firebase Auth's email sign-in: only the account's own password signs in.
package g.g.b.b.h.i;

import com.google.firebase.auth.FirebaseUser;

public class mh extends xi {

    private final String email;
    private final String password;

    /**
     * The tenant id is ignored in this stub, unlike Firebase Auth, which signs in within that
     * tenant.
     */
    public mh(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    public FirebaseUser b(jg api) throws Exception {
        String stored = api.b.get(email);
        if (stored == null) {
            throw new Exception("There is no user record corresponding to this identifier.");
        }
        if (!stored.equals(password)) {
            throw new Exception("The password is invalid.");
        }
        return api.a.get(email);
    }
}
