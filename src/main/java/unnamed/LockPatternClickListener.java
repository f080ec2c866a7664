/*
 * Dialog button handler that opens ChooseLockPattern for a result, with a request code picked from
 * the action, and then dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.locker.ChooseLockPattern;

public final class LockPatternClickListener implements DialogInterface.OnClickListener {
    public final int dialogAction;
    public final Activity activity;

    public LockPatternClickListener(Activity activity, int dialogAction) {
        this.dialogAction = dialogAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean unusedFlag = LauncherSetting.sUnusedFlag;
        int dialogAction = this.dialogAction;
        Activity activity = this.activity;
        // Action 101 uses request code 1108 when the debug overlay flag is set and 1102 otherwise.
        // Action 102 uses 1107, and any other action only dismisses the dialog.
        if (dialogAction != 101) {
            if (dialogAction == 102) {
                ChooseLockPattern.startForResult(activity, 1107);
            }
        } else if (LauncherUtilities.isDebugOverlay) {
            ChooseLockPattern.startForResult(activity, 1108);
        } else {
            ChooseLockPattern.startForResult(activity, 1102);
        }
        dialogInterface.dismiss();
    }
}
