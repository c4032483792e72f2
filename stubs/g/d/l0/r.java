// Stand-in for the login manager's callback on the login request code, with the app's FacebookCallback.
package g.d.l0;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class r implements CallbackManagerImpl.Callback {

    private final LoginManager manager;
    private final FacebookCallback<LoginResult> callback;

    public r(LoginManager manager, FacebookCallback<LoginResult> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return manager.d(resultCode, data, callback);
    }
}
