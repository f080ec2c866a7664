/*
 * Parcelable holder of four integer download-state fields, each starting at 0. writeToParcel
 * writes them in declaration order: status, statusStaticImg, statusRealImg, downRealTime. The
 * CREATOR must read them back in that same order, so any change to the fields has to be made on
 * both sides.
 */
package com.tortadex.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IndexedParcelableCreator;

public class DownControl implements Parcelable
{
    public static final Parcelable.Creator<DownControl> CREATOR = new IndexedParcelableCreator(5);
    /**
     * 下载状态
     */
    public int status = 0;
    public int statusStaticImg = 0;
    public int statusRealImg = 0;
    public int downRealTime = 0;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public final String toString() {
        // The labels use underscored names that differ from the field names, e.g. status_staticImg
        // for statusStaticImg.
        return "DownControl{" +
                "status=" + status +
                ", status_staticImg=" + statusStaticImg +
                ", status_realImg=" + statusRealImg +
                ", downRealTime=" + downRealTime +
                '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeInt(this.statusStaticImg);
        dest.writeInt(this.statusRealImg);
        dest.writeInt(this.downRealTime);
    }
}
