/*
 * Holds the common record for a live effect: a key name, a display title, an icon resource and a
 * built-in flag. It is passed between screens as a Parcelable. The parcel constructor reads the
 * fields in exactly the order and types that writeToParcel writes them. Subclasses that add fields
 * write them after these four.
 */
package com.tortadex;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveEffectItem implements Parcelable {
    /**
     * Always rebuilds a plain LiveEffectItem, so a subclass without its own CREATOR comes back as
     * this base type.
     */
    public static final Parcelable.Creator<LiveEffectItem> CREATOR = new Parcelable.Creator<LiveEffectItem>() {
        @Override
        public LiveEffectItem createFromParcel(Parcel parcel) {
            return new LiveEffectItem(parcel);
        }

        @Override
        public LiveEffectItem[] newArray(int size) {
            return new LiveEffectItem[size];
        }
    };
    public String name;
    public String title;
    public int iconRes;
    public boolean builtIn;

    public LiveEffectItem(String name) {
        this.name = name;
        // The title starts as the name until something sets it separately.
        this.title = name;
    }

    public LiveEffectItem(Parcel parcel) {
        this.name = parcel.readString();
        this.title = parcel.readString();
        this.iconRes = parcel.readInt();
        // The flag travels as an int: 1 for true, 0 for false.
        this.builtIn = parcel.readInt() != 0;
    }

    public String getKey() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeInt(this.iconRes);
        parcel.writeInt(this.builtIn ? 1 : 0);
    }
}
