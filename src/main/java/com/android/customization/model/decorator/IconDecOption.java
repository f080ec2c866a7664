/*
 * A parcelable icon decoration: title, scale (default 1), x and y offsets, index and a nested mark
 * bean. Objects are built only from a Parcel. The constructor reads the fields in exactly the
 * order `writeToParcel` writes them, so adding or reordering a field means changing both. Android
 * finds the static `CREATOR` when it unparcels one.
 */
package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableDispatchCreator;

public class IconDecOption implements Parcelable {
    public static final Parcelable.Creator<IconDecOption> CREATOR = new ParcelableDispatchCreator(7);
    public String decTitle;
    public float decScale = 1.0f;
    public float offsetX;
    public float offsetY;
    public int index;
    public IconMarkBean iconMarkBean;

    public IconDecOption(Parcel parcel) {
        this.decTitle = parcel.readString();
        this.decScale = parcel.readFloat();
        this.offsetX = parcel.readFloat();
        this.offsetY = parcel.readFloat();
        this.index = parcel.readInt();
        // Uses `IconMarkBean`'s class loader; a null bean written as null reads back as null.
        this.iconMarkBean = parcel.readParcelable(IconMarkBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.decTitle);
        parcel.writeFloat(this.decScale);
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
        parcel.writeInt(this.index);
        parcel.writeParcelable(this.iconMarkBean, flags);
    }
}
