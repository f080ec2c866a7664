/*
 * Gathers static helpers that work independently: per-folder preference reads keyed by
 * FolderSuperConfigActivity's names, font entry and typeface builders, a widget refresh call and
 * range clamps.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.welrovan.theme.font.model.FontEntry;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.folder.SuperFolderBgItem;
import com.jallevia.launcher.widget.ComposeWidgetView;

import java.util.ArrayList;
import java.util.List;

/**
 * Small shared helpers: the stored settings of a super folder (kept per folder id, as the
 * folder's config screen saves them) and clamping of numbers into a range.
 */
public final class FontDescriptorFactory {
    /**
     * Ignores both arguments and always returns the platform default typeface.
     */
    public static android.graphics.Typeface create(FontSpec font, FontVariation[] variations) {
        return android.graphics.Typeface.DEFAULT;
    }

    /**
     * Builds a system font entry, using the family for both of its first two fields.
     */
    public static FontEntry create(String family, String style, String name) {
        return new FontEntry(family, family, style, FontEntry.PACKAGE_SYSTEM, null, null, name, null);
    }

    public static void update(ComposeWidgetView view) {
        view.updateBatteryListIcons();
    }

    /**
     * Reads the swipe gesture flag stored under the key suffixed with "_" and the folder id,
     * giving false when it is unset; isCompact returns the same value.
     */
    public static boolean loadSwiperOpen(Context context, int folderId) {
        return PreferenceHelper.getInstance(context).getBoolean(FolderSuperConfigActivity.PREF_NAME, FolderSuperConfigActivity.SWIPE_GESTURE_KEY + "_" + folderId, false);
    }

    public static boolean isCompact(Context context, int folderId) {
        return loadSwiperOpen(context, folderId);
    }

    public static SuperFolderBgItem loadBgItem(Context context, int folderId) {
        // The background is stored as JSON under the background key plus the folder id; null,
        // empty or unparsable text all give null instead of throwing.
        String json = PreferenceHelper.getInstance(context).getString(FolderSuperConfigActivity.PREF_NAME, FolderSuperConfigActivity.BG_KEY + "_" + folderId, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, SuperFolderBgItem.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static SuperFolderBgItem getSelectedBackground(Context context, int folderId) {
        return loadBgItem(context, folderId);
    }

    public static void L(BaseFragment node) {
    }

    /**
     * Throws when min exceeds max; otherwise coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10)
     * gives 0.
     */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Unlike coerceIn it does not check the range: with min above max, values below min return min
     * and all others return max.
     */
    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Returns a new ArrayList holding the same elements, so adding to or removing from either list
     * leaves the other unchanged.
     */
    public static List fromFeatures(List features) {
        return new ArrayList(features);
    }
}
