/*
 * A selectable theme entry made of a package, icon resource, name and default flag. isApplied
 * compares its package with the theme package stored through ThemeHelper.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.welrovan.theme.ThemeHelper;

public final class ThemeForegroundItem {
    public final String packageName;
    public final int iconRes;
    public final String name;
    public final boolean isDefault;
    public Context context;

    public ThemeForegroundItem(String packageName, int iconRes, String name, boolean isDefault) {
        this.packageName = packageName;
        this.iconRes = iconRes;
        this.name = name;
        this.isDefault = isDefault;
    }

    public boolean isApplied(Context context) {
        String applied = ThemeHelper.getThemePackageName(context);
        // packageName must not be null, or equals throws. The default entry also counts as applied
        // when no package is stored, whether the value is null or empty.
        return packageName.equals(applied) || (isDefault && TextUtils.isEmpty(applied));
    }
}
