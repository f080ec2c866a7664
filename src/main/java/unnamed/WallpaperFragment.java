/*
 * Holds the wallpaper page's sections plus helpers used from other screens: open and handleClick
 * send the select-wallpaper action to the app's own package, showSheet and showMaskSettings show
 * the recommend bottom sheet with a type argument, and reload asks the current-wallpaper and
 * recommend sections to lay out and redraw. Activity start failures are swallowed, so a missing
 * handler leaves the screen as it is.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;

/**
 * The wallpaper page of the customization screen: the current-wallpaper section in the collapsing
 * toolbar and the recommended wallpapers below it, inside scrollContainer.
 */
public class WallpaperFragment extends Fragment {
    /**
     * Main-thread handler for posting UI work from this page.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View scrollContainer;
    public WallpaperSectionView wallpaperSection;
    public WallpaperRecommendSectionView sectionView;
    public WallpaperRecommendSectionView recommendSection;
    public WallpaperRecommendSimpleSectionView simpleRecommendView;
    public ProgressSink progressSink;
    public RecommendState recommendState;

    public static void open(ConfigListener host, int type, int position) {
        Intent intent = new Intent("com.welrovan.lib.theme.ACTION_SELECT_WALLPAPER");
        // setPackage keeps the implicit action inside the host's own package.
        intent.setPackage(host.getPackageName());
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        try {
            // RuntimeException also covers ActivityNotFoundException when nothing answers the
            // action.
            host.startActivity(intent);
        } catch (RuntimeException ignored) {
        }
    }

    public static void showMaskSettings(FragmentManager manager, int type, View preview) {
        showSheet(manager, type, preview);
    }

    public static void showSheet(FragmentManager manager, int type, Object data) {
        WallpaperRecommendSheet sheet = new WallpaperRecommendSheet();
        Bundle args = new Bundle();
        args.putInt("type", type);
        sheet.setArguments(args);
        // The section is attached only when data is a recommend section; the preview view from
        // showMaskSettings is not.
        if (data instanceof WallpaperRecommendSectionView) {
            sheet.sectionView = (WallpaperRecommendSectionView) data;
        }
        sheet.show(manager, "WallpaperRecommendBottomSheetFragment");
    }

    public final void handleClick() {
        Intent intent = new Intent("com.welrovan.lib.theme.ACTION_SELECT_WALLPAPER");
        intent.setPackage(requireContext().getPackageName());
        // Unlike open, this adds the default category and sends no type or position extras.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            requireContext().startActivity(intent);
        } catch (RuntimeException ignored) {
        }
    }

    public final void reload() {
        if (this.wallpaperSection != null) {
            this.wallpaperSection.requestLayout();
            this.wallpaperSection.invalidate();
        }
        if (this.recommendSection != null) {
            this.recommendSection.requestLayout();
            this.recommendSection.invalidate();
        }
    }
}
