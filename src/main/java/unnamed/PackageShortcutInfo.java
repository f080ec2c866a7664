/*
 * Builds the wrapped activity info from a resolved intent match through the compat V16 adapter.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.jallevia.launcher.compat.LauncherActivityInfoCompatV16;

public final class PackageShortcutInfo extends ActivityInfoWrapper {
    public PackageShortcutInfo(Context context, ResolveInfo resolveInfo) {
        super(new LauncherActivityInfoCompatV16(context, resolveInfo));
    }
}
