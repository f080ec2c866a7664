/*
 * Opens the system app details screen or the uninstall prompt for a package, both through a
 * package: URI started with UiUtils.startActivitySafely.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class AppPackageActions {
    public static void showAppInfo(Context context, String packageName) {
        UiUtils.startActivitySafely(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }

    public static void uninstall(Context context, String packageName) {
        UiUtils.startActivitySafely(context, new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }
}
