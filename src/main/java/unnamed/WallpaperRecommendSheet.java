/*
 * A DialogFragment carrying a WallpaperRecommendSectionView field for other code to set and read.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;

public final class WallpaperRecommendSheet extends DialogFragment {
    public WallpaperRecommendSectionView sectionView;
}
