// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

public class zaa implements Parcelable {
    public static final Parcelable.Creator<zaa> CREATOR = new Parcelable.Creator<zaa>() {
        public zaa createFromParcel(Parcel parcel) {
            return new zaa();
        }

        public zaa[] newArray(int size) {
            return new zaa[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the library class, which writes its fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
