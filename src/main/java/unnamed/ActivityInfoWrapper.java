/*
 * Adapts a launcher activity record to the AppShortcutInfo shape, and each getter forwards to the
 * wrapped compat info. The constructor that takes a platform LauncherActivityInfo first wraps it
 * in LauncherActivityInfoCompatVL, so both constructors end with the same kind of delegate.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

import com.jallevia.launcher.compat.LauncherActivityInfoCompat;
import com.jallevia.launcher.compat.LauncherActivityInfoCompatVL;

public class ActivityInfoWrapper extends AppShortcutInfo {
    public final LauncherActivityInfoCompat info;

    public ActivityInfoWrapper(LauncherActivityInfo info) {
        this(new LauncherActivityInfoCompatVL(info));
    }

    public ActivityInfoWrapper(LauncherActivityInfoCompat info) {
        this.info = info;
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        return info.getApplicationInfo();
    }

    @Override
    public ComponentName getComponentName() {
        return info.getComponentName();
    }

    @Override
    public Drawable getIcon(Context context, int density) {
        // The context is not used; only the density reaches the wrapped info.
        return info.getIcon(density);
    }

    @Override
    public CharSequence getLabel() {
        return info.getLabel();
    }
}
