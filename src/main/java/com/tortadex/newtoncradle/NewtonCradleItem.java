package com.tortadex.newtoncradle;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.ParcelableDispatchCreator;

/**
 * The Newton's cradle live effect. Its own settings follow the common item fields in a parcel.
 */
public class NewtonCradleItem extends LiveEffectItem {
    public static final Parcelable.Creator CREATOR = new ParcelableDispatchCreator(14);
    public boolean g;
    public float h;
    public int i;

    public NewtonCradleItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (this.g ? 1 : 0));
        parcel.writeFloat(this.h);
        parcel.writeInt(this.i);
    }
}
