package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the screen where the user lets the launcher draw over other apps: the vendor's own
 * permission editor for kind 0 (Xiaomi) and kind 1 (Meizu), else the system overlay setting.
 */
public class PopupPermissionListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PopupPermissionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String packageName = this.activity.getPackageName();
        Intent vendor;
        if (this.kind == 0) {
            vendor = new Intent("miui.intent.action.APP_PERM_EDITOR");
            vendor.putExtra("extra_pkgname", packageName);
        } else {
            vendor = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            vendor.putExtra("packageName", packageName);
        }
        if (!FeatureChecks.startActivitySafely(this.activity, vendor)) {
            FeatureChecks.startActivitySafely(this.activity, new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + packageName)));
        }
    }
}
