/*
 * A LiveEffectItem with no fields of its own, built either by name or from a parcel.
 */
package com.tortadex.rgbLight.GL;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

/**
 * The RGB edge light live effect.
 */
public class RGBLightGLItem extends LiveEffectItem {
    /**
     * Always rebuilds an RGBLightGLItem through the parcel constructor, so a subclass with extra
     * fields declares its own CREATOR.
     */
    public static final Parcelable.Creator<RGBLightGLItem> CREATOR = new Parcelable.Creator<RGBLightGLItem>() {
        @Override
        public RGBLightGLItem createFromParcel(Parcel parcel) {
            return new RGBLightGLItem(parcel);
        }

        @Override
        public RGBLightGLItem[] newArray(int size) {
            return new RGBLightGLItem[size];
        }
    };

    public RGBLightGLItem(String name) {
        super(name);
    }

    public RGBLightGLItem(Parcel parcel) {
        super(parcel);
    }
}
