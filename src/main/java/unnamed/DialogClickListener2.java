/*
 * A dialog click listener whose outcome is fixed by mode at construction: mode 0 takes no action
 * and every other mode dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogClickListener2(int mode) {
        this.mode = mode;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument never affects the outcome.
        switch (this.mode) {
            case 0:
                break;
            case 1: {
                BitmapDrawable bitmapDrawable = Launcher.sWallpaperDrawable;
                dialogInterface.dismiss();
                break;
            }
            default: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
