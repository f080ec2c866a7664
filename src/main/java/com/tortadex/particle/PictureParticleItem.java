/*
 * A LiveEffectItem that appends seven fields of its own to the parcel after the base item's
 * fields, so a reader must take them in the same order.
 */
package com.tortadex.particle;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.ParcelableDispatchCreator;

/**
 * The picture particle live effect. Its own settings follow the common item fields in a parcel.
 */
public class PictureParticleItem extends LiveEffectItem {
    public static final Parcelable.Creator CREATOR = new ParcelableDispatchCreator(18);
    public int g;
    public boolean h;
    public float i;
    public boolean j;
    public int k;
    public int l;
    public String m;

    public PictureParticleItem(Parcel parcel) {
        super(parcel);
    }

    /**
     * Writes g, h, i, j, k, l and m in that fixed order after the base fields, and each boolean
     * goes out as one byte: 1 for true, 0 for false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.g);
        parcel.writeByte((byte) (this.h ? 1 : 0));
        parcel.writeFloat(this.i);
        parcel.writeByte((byte) (this.j ? 1 : 0));
        parcel.writeInt(this.k);
        parcel.writeInt(this.l);
        parcel.writeString(this.m);
    }
}
