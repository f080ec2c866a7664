/*
 * Builds palettes for the system wallpaper in one of two ways: by sampling the wallpaper bitmap,
 * or from the platform's WallpaperColors. extractPalette also stores its result in the static
 * palette field, which fromWallpaperColors leaves alone.
 */
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public final class WallpaperPaletteStore {
    public static PaletteResult palette;

    public static PaletteResult extractPalette(Context context) {
        Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
        // A null or non-bitmap drawable, such as a live wallpaper's, returns null without touching
        // the stored palette.
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        PaletteBuilder builder = new PaletteBuilder(bitmap);
        builder.filters.clear();
        palette = builder.generate();
        return palette;
    }

    public static PaletteResult fromWallpaperColors(WallpaperColors colors, String source) {
        ArrayList swatches = new ArrayList();
        // Ranks by position: primary gets population 3, secondary 2, tertiary 1. The counter drops
        // even for a null color, so each keeps its rank; with only primary and tertiary present,
        // the counts are 3 and 1.
        int population = 3;
        for (Color color : new Color[]{colors.getPrimaryColor(), colors.getSecondaryColor(), colors.getTertiaryColor()}) {
            if (color != null) {
                swatches.add(new PaletteSwatch(color.toArgb(), population));
            }
            population--;
        }
        // Returns null when all three colors are null.
        return swatches.isEmpty() ? null : new PaletteResult(swatches);
    }

    public static boolean matchesColor(int color, List colors) {
        // True only if the list holds an Integer equal to color.
        return colors.contains(Integer.valueOf(color));
    }
}
