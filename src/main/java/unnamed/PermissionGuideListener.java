package unnamed;

import android.app.Activity;

/**
 * The overlay permission guide's button; see PopupPermissionListener for the kinds.
 */
public final class PermissionGuideListener extends PopupPermissionListener {
    public PermissionGuideListener(Activity activity, int kind) {
        super(activity, kind);
    }
}
