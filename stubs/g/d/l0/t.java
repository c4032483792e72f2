// Stand-in for the login manager's callback registered when a login starts: the result, with no app callback.
package g.d.l0;

import com.facebook.login.LoginManager;

public class t extends r {

    public t(LoginManager manager) {
        super(manager, null);
    }
}
