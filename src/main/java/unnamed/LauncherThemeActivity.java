/*
 * Base activity that picks a settings theme and a theme color from the stored launcher model and
 * night mode setting. onCreate reads both preferences into fields that getThemeColor relies on. If
 * getThemeColor is called before onCreate, it uses the field defaults, "launcher_model_normal" in
 * day mode.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.model.x.launcher.R;

public abstract class LauncherThemeActivity extends BaseActivity2 {
    public String launcherModel = "launcher_model_normal";
    public boolean nightMode = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.launcherModel = ThemePrefs.getLauncherModel(this);
        this.nightMode = ThemePrefs.isNightModeEnabled(this);
        String str = this.launcherModel;
        // Throws NullPointerException for a null model before the switch. The three normal
        // variants share one theme pair, and an unknown model leaves the theme unchanged.
        str.getClass();
        switch (str) {
            case "launcher_model_normal_heart":
            case "launcher_model_normal_circle":
            case "launcher_model_normal":
                if (this.nightMode) {
                    setTheme(R.style.SettingNightTheme);
                    return;
                } else {
                    setTheme(R.style.SettingTheme_Normal);
                    return;
                }
            case "launcher_model_ios":
                if (this.nightMode) {
                    setTheme(R.style.SettingTheme_Night_I);
                    return;
                } else {
                    setTheme(R.style.SettingTheme_I);
                    return;
                }
            case "launcher_model_s10":
                if (this.nightMode) {
                    setTheme(R.style.SettingTheme_Night_S);
                    return;
                } else {
                    setTheme(R.style.SettingTheme_S);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public int getThemeColor() {
        int primaryColor = IconPackLoader.getPrimaryColor(this);
        Window window = getWindow();
        // Only in day mode with a normal or ios model does the status bar switch to dark icons and
        // the color become the fixed value -856074.
        if (!this.nightMode && (this.launcherModel.equals("launcher_model_normal") || this.launcherModel.equals("launcher_model_normal_heart") || this.launcherModel.equals("launcher_model_normal_circle") || this.launcherModel.equals("launcher_model_ios"))) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getWindowSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            primaryColor = -856074;
        }
        // In day mode the switch returns directly, so the s10 model gets color_primary_s. In night
        // mode, or for any other model, the icon pack color is returned; for example,
        // "launcher_model_ios" at night skips both blocks and returns the icon pack color.
        if (!this.nightMode) {
            String str = this.launcherModel;
            str.getClass();
            switch (str) {
                case "launcher_model_normal_heart":
                case "launcher_model_normal_circle":
                case "launcher_model_normal":
                case "launcher_model_ios":
                    return -856074;
                case "launcher_model_s10":
                    return getResources().getColor(R.color.color_primary_s);
                default:
                    break;
            }
        }
        return primaryColor;
    }
}
