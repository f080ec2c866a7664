package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallevia.launcher.LauncherSetting;

/**
 * The up button of a nested preference screen's dialog (kind 0 on the frame around it, kind 1 on
 * the toolbar): closes that screen.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final LauncherSetting setting;
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(LauncherSetting setting, Dialog dialog, int kind) {
        this.setting = setting;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
