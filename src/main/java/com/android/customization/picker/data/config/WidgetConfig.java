/*
 * An immutable record of one widget placement: type, name, category and download URL strings, plus
 * four grid ints (cellX, cellY, spanX, spanY). The constructor stores all eight values without
 * checks, so strings may be null and the ints may take any value. `writeToParcel` writes all eight
 * in declaration order, and `LauncherResetConfig` embeds these records directly in its own parcel.
 */
package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableDispatchCreator;

public final class WidgetConfig implements Parcelable {
    public static final Parcelable.Creator<WidgetConfig> CREATOR = new ParcelableDispatchCreator(25);
    public final String widgetType;
    public final String widgetName;
    public final String widgetCategory;
    public final String downloadUrl;
    public final int cellX;
    public final int cellY;
    public final int spanX;
    public final int spanY;

    public WidgetConfig(String widgetType, String widgetName, String widgetCategory, String downloadUrl, int cellX, int cellY, int spanX, int spanY) {
        this.widgetType = widgetType;
        this.widgetName = widgetName;
        this.widgetCategory = widgetCategory;
        this.downloadUrl = downloadUrl;
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    public String getWidgetType() {
        return this.widgetType;
    }

    public String getWidgetName() {
        return this.widgetName;
    }

    public String getWidgetCategory() {
        return this.widgetCategory;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    /**
     * Returns the same string as `getWidgetType`.
     */
    public String getWidgetTypeIdentifier() {
        return this.widgetType;
    }

    public int getCellX() {
        return this.cellX;
    }

    public int getCellY() {
        return this.cellY;
    }

    public int getSpanX() {
        return this.spanX;
    }

    public int getSpanY() {
        return this.spanY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings first, then the four ints; a reader must follow this order, and a null string
        // round-trips as null.
        parcel.writeString(this.widgetType);
        parcel.writeString(this.widgetName);
        parcel.writeString(this.widgetCategory);
        parcel.writeString(this.downloadUrl);
        parcel.writeInt(this.cellX);
        parcel.writeInt(this.cellY);
        parcel.writeInt(this.spanX);
        parcel.writeInt(this.spanY);
    }
}
