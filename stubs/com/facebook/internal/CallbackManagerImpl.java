// Stand-in for Facebook's callback manager: callbacks by request code, this manager's (a) and everyone's (b).
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public class CallbackManagerImpl implements CallbackManager {

    public interface Callback {
        boolean a(int resultCode, Intent data);
    }

    public enum RequestCodeOffset {
        Login;

        /** Facebook's request code base plus this offset. */
        public int b() {
            // Fixed base here; the SDK takes one settable at initialization.
            return 0xface + ordinal();
        }
    }

    public final Map<Integer, Callback> a = new HashMap<>();
    public static final Map<Integer, Callback> b = new HashMap<>();
}
