// Stand-in for Firebase Auth's notifier: q posts to the main thread; a() is the shared one.
package g.g.d.p.e0;

import android.os.Handler;
import android.os.Looper;

public class v {

    private static v instance;

    public final Handler q = new Handler(Looper.getMainLooper());

    public static synchronized v a() {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }
}
