/*
 * The two constructors store different types in the same owner and data fields, and each onClick
 * casts them back. So the View click works only for objects built with the IconThemeApplyActivity
 * constructor, and the dialog click only for those built with the LauncherSetting one.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.preference.Preference;
import android.view.View;
import android.widget.SeekBar;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.theme.IconThemeApplyActivity;
import com.model.x.launcher.R;

/**
 * The confirm button of a settings dialog. Kind 0 applies the launcher model that the icon theme
 * screen asked for and restarts; kind 2 stores the icon scale picked on the seek bar for the
 * desktop or the folder preference.
 */
public final class DialogActionListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Activity activity;

    /**
     * The theme activity serves as both owner and activity.
     */
    public DialogActionListener(int kind, IconThemeApplyActivity owner, DialogBuilder builder) {
        this.kind = kind;
        this.owner = owner;
        this.data = builder;
        this.activity = owner;
    }

    public DialogActionListener(LauncherSetting setting, Preference preference, Activity activity, int kind) {
        this.kind = kind;
        this.owner = setting;
        this.data = preference;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IconThemeApplyActivity activity = (IconThemeApplyActivity) this.owner;
        // The model is applied and the dialog closed before the screen ends. The result is set
        // before finish so the caller receives RESULT_OK. killOnDestroy set after finish still
        // counts, because finish only schedules destruction.
        ThemePrefs.applyLauncherModel(activity, activity.style);
        ((DialogBuilder) this.data).dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        activity.killOnDestroy = true;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherSetting setting = (LauncherSetting) this.owner;
        Preference preference = (Preference) this.data;
        // If the dialog's layout has no such seek bar, nothing is stored, but the dialog still
        // closes.
        SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.drawerIconSizeseekBar);
        if (seekBar != null) {
            int scale = LauncherSetting.progressToScale(seekBar);
            // The key is chosen by identity: the folder icon preference gets the folder key, and
            // any other preference gets the desktop key.
            String key = preference == setting.folderIconScalePref ? ThemePrefs.PREF_FOLDER_ICON_SCALE : ThemePrefs.PREF_DESKTOP_ICON_SCALE;
            // The percent is stored as a fraction, so 120 is saved as 1.2 and shown as "120%".
            PreferenceHelper.getInstance(this.activity).putFloat(PreferenceHelper.getPrefsName(this.activity), key, scale / 100f);
            preference.setSummary(scale + "%");
            Launcher.settingsChanged = true;
        }
        dialog.dismiss();
    }
}
