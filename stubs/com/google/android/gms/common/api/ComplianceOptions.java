// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ComplianceOptions implements Parcelable {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new Parcelable.Creator<ComplianceOptions>() {
        public ComplianceOptions createFromParcel(Parcel parcel) {
            return new ComplianceOptions();
        }

        public ComplianceOptions[] newArray(int size) {
            return new ComplianceOptions[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike Play services, which parcels the option fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
