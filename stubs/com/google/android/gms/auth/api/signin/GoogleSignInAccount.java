// Stand-in for the signed-in Google account: r is its id, s its id token.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the id and id token are kept and parcelled, unlike Play services' account, which also
 * carries email, name and granted scopes.
 */
public class GoogleSignInAccount implements Parcelable {

    public final String r;
    public final String s;

    public GoogleSignInAccount(String id, String idToken) {
        r = id;
        s = idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(r);
        out.writeString(s);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString());
        }

        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
