/*
 * Wraps the primary, secondary and tertiary colours of a WallpaperColors result in a value with
 * final fields and field-wise equality. The static factories extract colours from a drawable or
 * bitmap through WallpaperColors. The bitmap factory also publishes its result into several shared
 * static slots.
 */
package com.android.wallpaper.util;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class WallpaperColorWrap {
    public static WallpaperColorWrap systemColors;
    public static WallpaperColorWrap lockColors;
    public static WallpaperColorWrap wallpaperColors;
    public static WallpaperColorWrap lockWallpaperColors;
    public static WallpaperColorWrap f;
    public static WallpaperColorWrap g;
    public static WallpaperColorWrap primaryColors;
    public static WallpaperColorWrap secondaryColors;
    public final Color primary;
    public final Color secondary;
    public final Color tertiary;

    public WallpaperColorWrap(Color primary, Color secondary, Color tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public static WallpaperColorWrap wrap(WallpaperColors colors) {
        // A null colours object yields null rather than a wrap; otherwise the secondary and
        // tertiary colours may themselves be null, as WallpaperColors allows.
        return colors == null ? null : new WallpaperColorWrap(colors.getPrimaryColor(), colors.getSecondaryColor(), colors.getTertiaryColor());
    }

    public static WallpaperColorWrap fromDrawable(Drawable drawable) {
        return wrap(WallpaperColors.fromDrawable(drawable));
    }

    public static WallpaperColorWrap c(Bitmap bitmap) {
        WallpaperColorWrap colors = wrap(WallpaperColors.fromBitmap(bitmap));
        // Overwrites four of the shared statics with the same wrap, null included; lockColors,
        // lockWallpaperColors, g and secondaryColors keep their old values.
        systemColors = wallpaperColors = f = primaryColors = colors;
        return colors;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WallpaperColorWrap)) {
            return false;
        }
        WallpaperColorWrap wrap = (WallpaperColorWrap) other;
        return Objects.equals(this.primary, wrap.primary) && Objects.equals(this.secondary, wrap.secondary) && Objects.equals(this.tertiary, wrap.tertiary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.primary, this.secondary, this.tertiary);
    }
}
