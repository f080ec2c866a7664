/*
 * Dialog click handler whose kind picks the action: 0 saves the desktop text size from a seek bar,
 * 1 saves the app drawer's row and column counts and fits the drawer icon scale to them, 2 saves
 * the desktop grid size, and any other kind forwards the click to of0.a. owner and context are
 * cast differently for each kind, so the constructor arguments must match the kind given. Cases 0
 * to 2 update their preference summary and dismiss the dialog even when their views are missing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import com.model.x.launcher.R;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.pref.DesktopPrefActivity;

public final class PrefDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object context;

    public PrefDialogClickListener(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object context = this.context;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                DesktopPrefActivity activity = (DesktopPrefActivity) owner;
                Activity host = (Activity) context;
                int defaultValue = DesktopPrefActivity.defaultValue;
                SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.drawerIconSizeseekBar);
                if (seekBar != null) {
                    // The step value is a percentage stored as a fraction: 120 is saved as 1.2 and
                    // the summary shows 120%.
                    float progressToStepValue = (float) (LauncherSetting.progressToStepValue(seekBar) / 100.0d);
                    int[] defaultValues = ThemePrefs.defaultValues;
                    PreferenceHelper.get(host).putFloat(PreferenceHelper.getPrefsName(host), "pref_desktop_text_size", progressToStepValue);
                    activity.textSizePreference.setSummary(LauncherSetting.progressToStepValue(seekBar) + "%");
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                DrawerPrefActivity activity = (DrawerPrefActivity) owner;
                Activity host = (Activity) context;
                int defaultFlag = DrawerPrefActivity.DEFAULT_FLAG;
                // Cases 1 and 2 expect the dialog to be an AlertDialog2; any other dialog type
                // fails the cast.
                View decorView = ((AlertDialog2) dialog).getWindow().getDecorView();
                if (decorView != null) {
                    NumberPicker numberPicker = (NumberPicker) decorView.findViewById(R.id.picker1);
                    NumberPicker numberPicker2 = (NumberPicker) decorView.findViewById(R.id.picker2);
                    // picker1 holds the row count and picker2 the column count; both go into the
                    // config before the icon scale is worked out, since that computation reads
                    // them back.
                    activity.launcherConfig.drawerCountY = numberPicker.getValue();
                    activity.launcherConfig.drawerCountX = numberPicker2.getValue();
                    int value = numberPicker.getValue();
                    int[] defaultValues = ThemePrefs.defaultValues;
                    PreferenceHelper.get(host).putInt(value, PreferenceHelper.getPrefsName(host), "pref_drawer_grid_row_size");
                    int value2 = numberPicker2.getValue();
                    PreferenceHelper.get(host).putInt(value2, PreferenceHelper.getPrefsName(host), "pref_drawer_grid_cloumn_size");
                    // Default sizes are read under the row and column keys with the default-size
                    // suffix appended.
                    int intPreference = ThemePrefs.getIntPreference(host, "pref_drawer_grid_row_sizepref_default_size");
                    int intPreference2 = ThemePrefs.getIntPreference(host, "pref_drawer_grid_cloumn_sizepref_default_size");
                    int value3 = numberPicker.getValue();
                    int value4 = numberPicker2.getValue();
                    // Icon scale is recomputed only when rows or columns exceed their defaults.
                    // Otherwise pref_drawer_icon_scale_port is reset to 1.0.
                    if (value3 > intPreference || value4 > intPreference2) {
                        // The scale starts from the currently stored drawer scale, so here it can
                        // only shrink from that value.
                        int scaledIconSize = LauncherUtilities.getScaledIconSize(host, 2);
                        float drawerIconScalePort = ThemePrefs.getDrawerIconScalePort(host);
                        DisplaySettings cellMetrics = activity.launcherConfig;
                        int i = cellMetrics.width;
                        float f = (float) (cellMetrics.height - cellMetrics.heightPadding);
                        float f3 = cellMetrics.drawerCountX;
                        float f4 = (float) i;
                        // The drawer counts were just set from the pickers, so these are the new
                        // cell sizes. Example: width 1080 over 5 columns gives 216. Height 1800
                        // minus padding 200, over 8 rows, gives 200.
                        float f5 = f / cellMetrics.drawerCountY;
                        float f6 = f4 / f3;
                        // Shrink the icon scale until the icon fits the cell, but not below half size
                        while (drawerIconScalePort > 0.5f && (((scaledIconSize / f6) > 0.8f || (scaledIconSize / f5) > 0.7f) && (drawerIconScalePort -= 0.05f) >= 0.5f)) {
                            scaledIconSize = (int) (LauncherUtilities.maxIconWidth * drawerIconScalePort);
                        }
                        // The shrunken scale is stored.
                        PreferenceHelper.get(host).putFloat(PreferenceHelper.getPrefsName(host), "pref_drawer_icon_scale_port", drawerIconScalePort);
                    } else {
                        // Rows and columns within their defaults restore full scale.
                        PreferenceHelper.get(host).putFloat(PreferenceHelper.getPrefsName(host), "pref_drawer_icon_scale_port", 1.0f);
                    }
                    // The summary reads rows x columns.
                    activity.gridSizePreference.setSummary(numberPicker.getValue() + " x " + numberPicker2.getValue());
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                LauncherSetting setting = (LauncherSetting) owner;
                Activity activity = (Activity) context;
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                View viewContent = ((AlertDialog2) dialog).getWindow().getDecorView();
                NumberPicker rowPicker = (NumberPicker) viewContent.findViewById(R.id.picker1);
                NumberPicker columnPicker = (NumberPicker) viewContent.findViewById(R.id.picker2);
                // Nothing is saved unless both pickers are found; the dialog is closed in either
                // case.
                if (rowPicker != null && columnPicker != null) {
                    setting.gridConfig.numRows = rowPicker.getValue();
                    setting.gridConfig.numColumns = columnPicker.getValue();
                    int value2 = rowPicker.getValue();
                    int[] defaultValues = ThemePrefs.defaultValues;
                    PreferenceHelper.get(activity).putInt(value2, PreferenceHelper.getPrefsName(activity), "pref_desktop_grid_row_size");
                    int value = columnPicker.getValue();
                    PreferenceHelper.get(activity).putInt(value, PreferenceHelper.getPrefsName(activity), "pref_desktop_grid_cloumn_size");
                    // This summary lists columns first, then rows, the reverse of the drawer case.
                    setting.desktopGridSizePref.setSummary((int) setting.gridConfig.numColumns + " x " + ((int) setting.gridConfig.numRows));
                    // Raises the launcher's static flag that records a settings change.
                    Launcher.settingsChanged = true;
                }
                dialog.dismiss();
                return;
            }
            default: {
                ads_mobile_sdk.of0 of0Var = (ads_mobile_sdk.of0) owner;
                String str = (String) context;
                // Forwards the owner, the context as a String, the dialog and the button index.
                ads_mobile_sdk.of0.a(of0Var, str, dialog, which);
                return;
            }
        }
    }
}
