/*
 * A parcelable icon backdrop option holding a title, an index and a mark bean. The title-only
 * constructor leaves the index at 0 and the bean null. The Parcel constructor reads the three
 * fields in the same order `writeToParcel` writes them, so both must change together.
 */
package com.android.customization.model.iconback;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.decorator.IconMarkBean;

import unnamed.ParcelableDispatchCreator;

public class IconBackOption implements Parcelable {
    public static final Parcelable.Creator<IconBackOption> CREATOR = new ParcelableDispatchCreator(6);
    public String backTitle;
    public int index;
    public IconMarkBean iconMarkBean;

    public IconBackOption(String backTitle) {
        this.backTitle = backTitle;
    }

    public IconBackOption(Parcel parcel) {
        this.backTitle = parcel.readString();
        this.index = parcel.readInt();
        // A null mark bean written as null reads back as null.
        this.iconMarkBean = parcel.readParcelable(IconMarkBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.backTitle);
        parcel.writeInt(this.index);
        parcel.writeParcelable(this.iconMarkBean, flags);
    }
}
