// Stand-in for Firebase Auth's account creation: a well-formed address not yet in use gets an account.
package g.g.b.b.h.i;

import android.util.Patterns;

import com.google.firebase.auth.FirebaseUser;

public class ng extends xi {

    private final String email;
    private final String password;

    public ng(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    public FirebaseUser b(jg api) throws Exception {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw new Exception("The email address is badly formatted.");
        }
        if (api.b.containsKey(email)) {
            throw new Exception("The email address is already in use by another account.");
        }
        // Any password is accepted here, even an empty one; Firebase Auth refuses one under six
        // characters.
        FirebaseUser user = new FirebaseUser(email);
        api.b.put(email, password);
        api.a.put(email, user);
        return user;
    }
}
