/*
 * Handles a click in a size dialog and picks by mode which preference to store: mode 0 for folder
 * text size, mode 1 for desktop text size, and any other mode for dock icon size. Each branch
 * reads drawerIconSizeseekBar from the dialog window and turns its value into a fraction. It saves
 * that value under the name from PreferenceHelper.getPrefsName, writes the percentage as the
 * preference summary, sets Launcher.settingsChanged and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.SeekBar;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;

public final class IconSizeDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final LauncherSetting setting;
    public final Activity activity;

    public IconSizeDialogListener(LauncherSetting launcherSetting, Activity activity, int n) {
        this.mode = n;
        this.setting = launcherSetting;
        this.activity = activity;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.mode) {
            case 0: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                // Mode 0 casts the dialog to AlertDialog2 and checks the decor view for null,
                // where the other two branches check the found seek bar instead.
                View view = ((AlertDialog2) dialogInterface).getWindow().getDecorView();
                if (view != null) {
                    SeekBar seekBar2 = (SeekBar) view.findViewById(R.id.drawerIconSizeseekBar);
                    // The value is stored as a fraction and shown as a percentage: a step value of
                    // 120 saves 1.2f and shows "120%".
                    float f = (float) ((double) LauncherSetting.progressToStepValue(seekBar2) * 0.01);
                    int[] values = ThemePrefs.VALUES;
                    PreferenceHelper.getInstance(this.activity).putFloat(PreferenceHelper.getPrefsName(this.activity), "pref_folder_text_size", f);
                    this.setting.folderTextSizePref.setSummary(String.valueOf(LauncherSetting.progressToStepValue(seekBar2)) + "%");
                    // Sets the static flag Launcher.settingsChanged; nothing here clears it.
                    Launcher.settingsChanged = true;
                }
                // The dialog is dismissed even when the lookup fails, in which case nothing is
                // saved.
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                SeekBar seekBar = (SeekBar) ((Dialog) dialogInterface).getWindow().getDecorView()
                        .findViewById(R.id.drawerIconSizeseekBar);
                if (seekBar != null) {
                    // Dividing by 100.0 gives the same fraction as mode 0's multiply by 0.01; for
                    // example 85 saves 0.85f.
                    float f = (float) ((double) LauncherSetting.progressToStepValue(seekBar) / 100.0);
                    int[] values = ThemePrefs.VALUES;
                    PreferenceHelper.getInstance(this.activity).putFloat(PreferenceHelper.getPrefsName(this.activity), "pref_desktop_text_size", f);
                    this.setting.desktopTextSizePref.setSummary(String.valueOf(LauncherSetting.progressToStepValue(seekBar)) + "%");
                    Launcher.settingsChanged = true;
                }
                dialogInterface.dismiss();
                return;
            }
        }
        // Reached by any mode other than 0 or 1.
        boolean unusedFlag = LauncherSetting.sUnusedFlag;
        SeekBar seekBar = (SeekBar) ((Dialog) dialogInterface).getWindow().getDecorView()
                .findViewById(R.id.drawerIconSizeseekBar);
        if (seekBar != null) {
            // The dock size reads progressToScale rather than progressToStepValue; a scale of 90
            // saves 0.9f and shows "90%".
            float f = (float) ((double) LauncherSetting.progressToScale(seekBar) / 100.0);
            int[] values = ThemePrefs.VALUES;
            PreferenceHelper.getInstance(this.activity).putFloat(PreferenceHelper.getPrefsName(this.activity), "pref_dock_icon_size", f);
            this.setting.dockIconSizePref.setSummary(String.valueOf(LauncherSetting.progressToScale(seekBar)) + "%");
            Launcher.settingsChanged = true;
        }
        dialogInterface.dismiss();
    }
}
