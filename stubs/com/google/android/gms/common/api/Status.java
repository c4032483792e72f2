// Stand-in for Play services' result status: v is success, x an internal error; T() tells success.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the status code is kept and parcelled, unlike Play services' Status, which also carries a
 * message and a pending intent.
 */
public class Status implements Parcelable {

    public static final Status v = new Status(0);
    public static final Status x = new Status(8);

    public final int a;

    public Status(int code) {
        a = code;
    }

    public boolean T() {
        return a <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
