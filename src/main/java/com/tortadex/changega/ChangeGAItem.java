/*
 * Adds no fields of its own. It declares its own CREATOR so an unparcelled instance comes back as
 * this subclass rather than the base type, and it reads the common fields through the base parcel
 * constructor.
 */
package com.tortadex.changega;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

/**
 * The colour-changing gradient live effect, drawn as a breathing light.
 */
public class ChangeGAItem extends LiveEffectItem {
    public static final Parcelable.Creator<ChangeGAItem> CREATOR = new Parcelable.Creator<ChangeGAItem>() {
        @Override
        public ChangeGAItem createFromParcel(Parcel parcel) {
            return new ChangeGAItem(parcel);
        }

        @Override
        public ChangeGAItem[] newArray(int size) {
            return new ChangeGAItem[size];
        }
    };

    public ChangeGAItem(String name) {
        super(name);
    }

    public ChangeGAItem(Parcel parcel) {
        super(parcel);
    }
}
