/*
 * Parcels the mark names and preview URL in the order its Parcel constructor reads them back, and
 * can also render itself as JSON with Gson.
 */
package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import unnamed.ParcelableDispatchCreator;

/**
 * The marks of an icon decoration: the names in data, and the URL their previews load from.
 */
public class IconMarkBean implements Parcelable {
    public static final Parcelable.Creator<IconMarkBean> CREATOR = new ParcelableDispatchCreator(8);
    public String[] data;
    public String previewUrl;

    public IconMarkBean(Parcel parcel) {
        // Returns null when a null array was written.
        this.data = parcel.createStringArray();
        this.previewUrl = parcel.readString();
    }

    public String toJson() {
        // Gson skips static fields, so `CREATOR` is left out; by default null fields are omitted
        // too.
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringArray(this.data);
        parcel.writeString(this.previewUrl);
    }
}
