// Stand-in for Facebook's login client: the login request code (i()), the request, and the result codes.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Set;

public class LoginClient {

    public static int i() {
        return CallbackManagerImpl.RequestCodeOffset.Login.b();
    }

    /** A login request, as the login activity gets it (that stand-in does not read it back). */
    public static class Request implements Parcelable {

        public final LoginBehavior q;
        public final Set<String> r;
        public final DefaultAudience s;
        public final String t, u, u_2;
        public boolean v;

        public Request(LoginBehavior behavior, Set<String> permissions, DefaultAudience audience, String authType,
                       String applicationId, String authId) {
            q = behavior;
            r = permissions;
            s = audience;
            t = authType;
            u = applicationId;
            u_2 = authId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(q.name());
            out.writeStringList(new ArrayList<>(r));
            out.writeString(s.name());
            out.writeString(t);
            out.writeString(u);
            out.writeString(u_2);
            out.writeInt(v ? 1 : 0);
        }
    }

    public static class Result {
        public enum Code { SUCCESS, CANCEL, ERROR }
    }
}
