/*
 * Records the theme's package through ThemeHelper, then broadcasts ACTION_APPLY_THEME, prefixed
 * with this app's package, restricted to this app. The intent carries the theme's package, name
 * and the whole item.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.welrovan.theme.ThemeHelper;

public final class ThemeApplier {

    public static void apply(Context context, ThemeItem themeItem) {
        ThemeHelper.setThemePackageName(context, themeItem.packageName);
        Intent intent = new Intent(context.getPackageName() + ".ACTION_APPLY_THEME");
        // Only online themes send their theme name as the file name; all others send an empty
        // string.
        intent.putExtra("EXTRA_THEME_FILE_NAME", themeItem.isOnline ? themeItem.themeName : "");
        intent.putExtra("EXTRA_THEME_PKG", themeItem.packageName);
        intent.putExtra("EXTRA_THEME_NAME", themeItem.themeName);
        intent.putExtra("theme_data", themeItem);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
