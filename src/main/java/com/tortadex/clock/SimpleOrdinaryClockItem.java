/*
 * Holds the settings for a clock live effect: text sizes, colours, layout positions, fonts,
 * format, visibility, an alpha fade, scale, rotation and gradient options. It is passed between
 * screens as a Parcelable. After the base item's fields, writeToParcel writes each setting, and
 * the parcel constructor reads them back in the same order and with the same types. Any added
 * field therefore needs matching changes in both places. Its own CREATOR makes unparcelling return
 * this subclass.
 */
package com.tortadex.clock;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

public class SimpleOrdinaryClockItem extends LiveEffectItem {
    public static final Parcelable.Creator<SimpleOrdinaryClockItem> CREATOR = new Parcelable.Creator<SimpleOrdinaryClockItem>() {
        @Override
        public SimpleOrdinaryClockItem createFromParcel(Parcel parcel) {
            return new SimpleOrdinaryClockItem(parcel);
        }

        @Override
        public SimpleOrdinaryClockItem[] newArray(int size) {
            return new SimpleOrdinaryClockItem[size];
        }
    };
    /**
     * Three separators (colon, space and line break), each in an HH and an hh form; index 0 is the
     * default timeFormat.
     */
    public static final String[] TIME_FORMATS = {"HH:mm", "hh:mm", "HH mm", "hh mm", "HH\nmm", "hh\nmm"};
    public float timeTextSize = 180f;
    public boolean isGradient;
    public boolean isGravity;
    /**
     * Four entries, all opaque white by default; the array travels with its length, so a different
     * length survives a round trip.
     */
    public int[] digitColors = {0xffffffff, 0xffffffff, 0xffffffff, 0xffffffff};
    /**
     * Two opaque colours by default.
     */
    public int[] gradientColors = {0xff9e3afa, 0xffff5a9e};
    public float clockLeftPercent = 0.5f;
    public float clockTopPercent = 0.3f;
    public float dateTextSize = 40f;
    public int dateColor = Color.WHITE;
    public float dateLeftPercent = 0.5f;
    public float dateTopPercent = 0.45f;
    public boolean isAbbr;
    public String timeFormat = TIME_FORMATS[0];
    public String clockFontFamily = "default";
    public String dateFontFamily = "";
    /**
     * Null by default; Parcel string writes and reads carry null through unchanged.
     */
    public String fontPath;
    public boolean showClock = true;
    public boolean showDate = true;
    public boolean isAlpha;
    public int alphaType;
    /**
     * Both start at 1, fully opaque, so no fade shows by default.
     */
    public float startAlpha = 1f;
    public float endAlpha = 1f;
    public int glassType;
    public float clockWidthScale = 1f;
    public float clockHeightScale = 1f;
    public int gradientType;
    public boolean isLF;
    public float clockRotation;
    public float dateRotation;
    /**
     * Not written to the parcel, so an unparcelled copy always starts with false.
     */
    public boolean changed;

    public SimpleOrdinaryClockItem(String name) {
        super(name);
    }

    public SimpleOrdinaryClockItem(Parcel parcel) {
        // Base fields come first, matching writeToParcel, which calls the parent first.
        super(parcel);
        this.timeTextSize = parcel.readFloat();
        this.isGradient = parcel.readInt() != 0;
        this.isGravity = parcel.readInt() != 0;
        // If a null array was written, it reads back as null and replaces the default colours.
        this.digitColors = parcel.createIntArray();
        this.gradientColors = parcel.createIntArray();
        this.clockLeftPercent = parcel.readFloat();
        this.clockTopPercent = parcel.readFloat();
        this.dateTextSize = parcel.readFloat();
        this.dateColor = parcel.readInt();
        this.dateLeftPercent = parcel.readFloat();
        this.dateTopPercent = parcel.readFloat();
        this.isAbbr = parcel.readInt() != 0;
        this.timeFormat = parcel.readString();
        this.clockFontFamily = parcel.readString();
        this.dateFontFamily = parcel.readString();
        this.fontPath = parcel.readString();
        this.showClock = parcel.readInt() != 0;
        this.showDate = parcel.readInt() != 0;
        this.isAlpha = parcel.readInt() != 0;
        this.alphaType = parcel.readInt();
        this.startAlpha = parcel.readFloat();
        this.endAlpha = parcel.readFloat();
        this.glassType = parcel.readInt();
        this.clockWidthScale = parcel.readFloat();
        this.clockHeightScale = parcel.readFloat();
        this.gradientType = parcel.readInt();
        this.isLF = parcel.readInt() != 0;
        this.clockRotation = parcel.readFloat();
        this.dateRotation = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must stay first, because the parcel constructor reads the base fields before these.
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(this.timeTextSize);
        parcel.writeInt(this.isGradient ? 1 : 0);
        parcel.writeInt(this.isGravity ? 1 : 0);
        // Writes the length before the values, which createIntArray relies on.
        parcel.writeIntArray(this.digitColors);
        parcel.writeIntArray(this.gradientColors);
        parcel.writeFloat(this.clockLeftPercent);
        parcel.writeFloat(this.clockTopPercent);
        parcel.writeFloat(this.dateTextSize);
        parcel.writeInt(this.dateColor);
        parcel.writeFloat(this.dateLeftPercent);
        parcel.writeFloat(this.dateTopPercent);
        parcel.writeInt(this.isAbbr ? 1 : 0);
        parcel.writeString(this.timeFormat);
        parcel.writeString(this.clockFontFamily);
        parcel.writeString(this.dateFontFamily);
        parcel.writeString(this.fontPath);
        parcel.writeInt(this.showClock ? 1 : 0);
        parcel.writeInt(this.showDate ? 1 : 0);
        parcel.writeInt(this.isAlpha ? 1 : 0);
        parcel.writeInt(this.alphaType);
        parcel.writeFloat(this.startAlpha);
        parcel.writeFloat(this.endAlpha);
        parcel.writeInt(this.glassType);
        parcel.writeFloat(this.clockWidthScale);
        parcel.writeFloat(this.clockHeightScale);
        parcel.writeInt(this.gradientType);
        parcel.writeInt(this.isLF ? 1 : 0);
        parcel.writeFloat(this.clockRotation);
        parcel.writeFloat(this.dateRotation);
    }
}
