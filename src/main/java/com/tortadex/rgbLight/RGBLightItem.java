package com.tortadex.rgbLight;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.rgbLight.GL.RGBLightGLItem;

/**
 * The canvas RGB edge light: an edge-light item that the renderer builds as the canvas RgbLight,
 * drawn with its colours and border width; also a preset of the light screen, with its title, icon
 * and the light settings it applies.
 */
public class RGBLightItem extends RGBLightGLItem {
    public static final Parcelable.Creator<RGBLightItem> CREATOR = new Parcelable.Creator<RGBLightItem>() {
        @Override
        public RGBLightItem createFromParcel(Parcel parcel) {
            return new RGBLightItem(parcel);
        }

        @Override
        public RGBLightItem[] newArray(int size) {
            return new RGBLightItem[size];
        }
    };
    public int lightStyle;
    public int color;
    public int borderWidth = 10;
    public int speed;
    public int[] colors = {0xffff0000, 0xff00ff00, 0xff0000ff, 0xffffff00};

    public RGBLightItem(String name) {
        super(name);
    }

    public RGBLightItem(Parcel parcel) {
        super(parcel);
        this.borderWidth = parcel.readInt();
        this.colors = parcel.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.borderWidth);
        parcel.writeIntArray(this.colors);
    }
}
