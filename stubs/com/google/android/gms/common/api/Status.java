// Stand-in for the Play services Status (outside code): a status code, 0 or below is success.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the code is kept and parcelled; the real Status also carries a message and resolution
 * intent.
 */
public final class Status implements Parcelable {
    public static final Status f = new Status(0);
    public static final Status h = new Status(8);

    public final int b;

    public Status(int code) {
        b = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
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
