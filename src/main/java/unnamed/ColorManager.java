/*
 * Holds a mutable wallpaper colors state that stays null until assigned.
 */
package unnamed;

import com.android.customization.model.color.WallpaperColorsState;

public final class ColorManager {
    public WallpaperColorsState colorsState;
}
