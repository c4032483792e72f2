// Stand-in for Play services' preconditions, and C, the exception for a failed status.
package g.g.b.b.d;

import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class l_2 {

    public static String g(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void m(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static <T> T k(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /**
     * Always a plain ApiException in this stub, whereas Play services returns a
     * ResolvableApiException when the status carries a resolution.
     */
    public static ApiException C(Status status) {
        return new ApiException(status);
    }
}
