/*
 * Returns the wallpaper's primary, secondary and tertiary colors as ARGB ints in that order,
 * skipping nulls and duplicates, so the list may be empty.
 */
package unnamed;

import android.graphics.Color;
import com.android.wallpaper.util.WallpaperColorWrap;
import java.util.ArrayList;
import java.util.List;

public final class ColorExtractor {

    public static List extractColors(WallpaperColorWrap colors) {
        ArrayList<Integer> seeds = new ArrayList<>();
        for (Color color : new Color[]{colors.primary, colors.secondary, colors.tertiary}) {
            if (color != null && !seeds.contains(color.toArgb())) {
                seeds.add(color.toArgb());
            }
        }
        return seeds;
    }
}
