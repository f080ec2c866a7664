/*
 * Parcelable holding an int and a ComponentKey. writeToParcel stores the int first, and reading
 * back is left to ParcelableDispatchCreator built with 5.
 */
package com.midelor.freestyle.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.midelor.compat.ComponentKey;

import unnamed.ParcelableDispatchCreator;

public class FreeStyleAppInfo implements Parcelable {
    public static final Parcelable.Creator<FreeStyleAppInfo> CREATOR = new ParcelableDispatchCreator(5);
    public int a;
    public ComponentKey b;

    public FreeStyleAppInfo() {
    }

    public FreeStyleAppInfo(int position, ComponentKey key) {
        this.a = position;
        this.b = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.a);
        // writeParcelable also records the key's class name so it can be re-created on read, and a
        // null key is allowed.
        parcel.writeParcelable(this.b, flags);
    }
}
