/*
 * An immutable launcher reset description: widgets to place, fill gravity, a reset-layout flag, a
 * version and a timestamp. The constructor stores the given list as is. `writeToParcel` writes the
 * values in a fixed order, so any reader must consume them in that same order.
 */
package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ParcelableDispatchCreator;

public final class LauncherResetConfig implements Parcelable {
    public static final Parcelable.Creator<LauncherResetConfig> CREATOR = new ParcelableDispatchCreator(10);
    public final List<WidgetConfig> widgets;
    public final LayoutGravity layoutGravity;
    public final boolean resetLayout;
    public final int version;
    public final long timestamp;

    public LauncherResetConfig(List<WidgetConfig> widgets, LayoutGravity layoutGravity, boolean resetLayout, int version, long timestamp) {
        this.widgets = widgets;
        this.layoutGravity = layoutGravity;
        this.resetLayout = resetLayout;
        this.version = version;
        this.timestamp = timestamp;
    }

    public List<WidgetConfig> getWidgets() {
        return this.widgets;
    }

    public LayoutGravity getLayoutGravity() {
        return this.layoutGravity;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The count comes first so a reader knows how many widget records follow; each one is
        // written inline by its own `writeToParcel`, with no type header.
        parcel.writeInt(this.widgets.size());
        for (WidgetConfig widget : this.widgets) {
            widget.writeToParcel(parcel, flags);
        }
        // Written by enum name, such as "BOTTOM_TOP", so renaming a constant stops older parcels
        // from mapping back.
        parcel.writeString(this.layoutGravity.name());
        // The boolean travels as an int, 1 or 0.
        parcel.writeInt(this.resetLayout ? 1 : 0);
        parcel.writeInt(this.version);
        parcel.writeLong(this.timestamp);
    }
}
