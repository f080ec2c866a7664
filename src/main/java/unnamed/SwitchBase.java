/*
 * Base of the quick-settings switches: forName turns a name string into a concrete switch, and
 * each subclass supplies its title, view binding and toggle action. Callers hand a
 * SwitchViewImageView to attachView, which passes it to the subclass's bindView, and release it
 * later through detachView. canModify reports whether the app may write system settings and, when
 * it may not, opens the screen where the user can grant that.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import com.jallevia.switchwidget.SettingSwitchActivity;
import com.jallevia.switchwidget.SwitchViewImageView;

public abstract class SwitchBase {
    public final Context context;
    public String title;

    public SwitchBase(Context context) {
        this.context = context;
    }

    /**
     * Matching is exact and case-sensitive. Unknown names return null. So do the names whose
     * switch needs an Activity, or a SettingSwitchActivity for Tiltlock, when context is not one.
     * Callers must therefore check the result for null.
     */
    public static SwitchBase forName(Context context, String name) {
        switch (name) {
            case "Wifi":
                return new WifiSwitch(context);
            case "Sound":
                return new SoundSwitch(context);
            case "Brightness":
                return context instanceof Activity ? new BrightnessSwitch((Activity) context) : null;
            case "AirPlane":
                // AirPlane and ScreenTimeout both build a BrightnessSwitch and are told apart by
                // the extra int argument, 0 and 2. The one-argument constructor serves Brightness.
                return context instanceof Activity ? new BrightnessSwitch((Activity) context, 0) : null;
            case "Bluetooth":
                return new BluetoothSwitch(context);
            case "ScreenTimeout":
                return context instanceof Activity ? new BrightnessSwitch((Activity) context, 2) : null;
            case "Autosync":
                return context instanceof Activity ? new AutoSyncSwitch((Activity) context) : null;
            case "Tiltlock":
                return context instanceof SettingSwitchActivity ? new AutoRotateSwitch((SettingSwitchActivity) context) : null;
            default:
                return null;
        }
    }

    public abstract String getTitle();

    public abstract void bindView(ImageView view);

    public abstract void unbindView();

    public abstract void toggle();

    public final void attachView(SwitchViewImageView view) {
        bindView(view);
    }

    public final void detachView() {
        unbindView();
    }

    /**
     * Returns true at once when write permission is held. Otherwise it opens the grant screen for
     * this package and returns false, so the caller should not make the change this time.
     */
    public final boolean canModify() {
        if (Settings.System.canWrite(context)) {
            return true;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets the start succeed when context is not an Activity, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no activity handles the settings action, the RuntimeException is swallowed and the
        // method still returns false.
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
        }
        return false;
    }
}
