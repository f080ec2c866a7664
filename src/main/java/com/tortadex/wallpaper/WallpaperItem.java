/*
 * Carries one wallpaper's data between screens as a Parcelable. The named fields hold a name,
 * category, thumbnail and file path, a modification time and a downloaded flag. writeToParcel
 * flattens every field, the one-letter ones included, into a parcel in a single fixed order.
 */
package com.tortadex.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableDispatchCreator;

public class WallpaperItem implements Parcelable {
    /**
     * Reading from a parcel is handed to a shared creator built with argument 24; it has to read
     * the values back in exactly the order and types writeToParcel uses.
     */
    public static final Parcelable.Creator<WallpaperItem> CREATOR = new ParcelableDispatchCreator(24);
    public String name;
    public String category;
    public String thumbnail;
    public String path;
    public long time;
    public boolean downloaded;
    public String a;
    public String b;
    public String c;
    public String d;
    public int e;
    public int f;
    public boolean g;
    public String[] h;
    public String[] i;
    public String j;
    public long k;
    public int l;
    public int m;
    public int n;
    public String o;
    public String p;
    public String q;
    public long r;
    public boolean s;
    public long t;
    public boolean u;
    public boolean v;
    public DownControl w;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.a);
        parcel.writeString(this.b);
        parcel.writeString(this.c);
        parcel.writeString(this.d);
        parcel.writeByte((byte) (this.g ? 1 : 0));
        parcel.writeStringArray(this.h);
        parcel.writeStringArray(this.i);
        parcel.writeString(this.j);
        parcel.writeLong(this.k);
        parcel.writeInt(this.l);
        parcel.writeInt(this.m);
        parcel.writeInt(this.e);
        parcel.writeInt(this.n);
        parcel.writeString(this.o);
        parcel.writeString(this.p);
        parcel.writeString(this.q);
        parcel.writeLong(this.r);
        parcel.writeByte((byte) (this.s ? 1 : 0));
        parcel.writeLong(this.t);
        parcel.writeByte((byte) (this.u ? 1 : 0));
        parcel.writeByte((byte) (this.v ? 1 : 0));
        parcel.writeParcelable(this.w, flags);
        parcel.writeInt(this.f);
        parcel.writeString(this.name);
        parcel.writeString(this.category);
        parcel.writeString(this.thumbnail);
        parcel.writeString(this.path);
        parcel.writeLong(this.time);
        parcel.writeByte((byte) (this.downloaded ? 1 : 0));
    }
}
