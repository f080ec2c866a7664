/*
 * Auto-rotate switch backed by the system "accelerometer_rotation" setting. bindView shows the
 * icon indexed by the current value and registers a content observer on that setting, and
 * unbindView unregisters it. toggle reads the value and writes the opposite one through
 * setRotationMode. When enabling, setRotationMode first copies the current display rotation into
 * "user_rotation".
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.model.x.launcher.R;
import com.jallevia.switchwidget.SettingSwitchActivity;
import com.jallevia.switchwidget.SwitchViewImageView;

public final class AutoRotateSwitch extends SwitchBase {
    public SwitchViewImageView imageView;
    public SwitchObserver rotationObserver;
    /**
     * One icon per setting value, index 0 off and index 1 on, so bindView can index it with the
     * raw setting.
     */
    public final int[] iconIds;
    public int rotationMode;

    public AutoRotateSwitch(final SettingSwitchActivity context) {
        super(context);
        this.iconIds = new int[]{R.drawable.switch_auto_rotate_off, R.drawable.switch_auto_rotate_on};
        // Created once here; unbindView unregisters it and sets the field to null.
        this.rotationObserver = new SwitchObserver(this, new Handler(), 5);
        final String text = context.getResources().getString(R.string.switch_tiltlockswitch);
        this.title = text;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void bindView(ImageView view) {
        this.imageView = (SwitchViewImageView) view;
        int s = this.getRotationSetting();
        view.setImageResource(this.iconIds[s]);
        // Passing true also reports changes to URIs below the setting's URI.
        this.context.getContentResolver().registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), true, this.rotationObserver);
    }

    @Override
    public final void unbindView() {
        // After the first call the field is null, so a repeated unbindView does nothing.
        if (this.rotationObserver != null) {
            this.context.getContentResolver().unregisterContentObserver(this.rotationObserver);
            this.rotationObserver = null;
        }

    }

    @Override
    public final void toggle() {
        // Nothing is written unless canModify allows it, and a value other than 0 or 1 is also
        // left as is.
        if (this.canModify()) {
            int currentMode = this.getRotationSetting();
            int rotationMode = 0;
            if (currentMode == rotationMode) {
                this.setRotationMode(1);
            } else {
                rotationMode = 1;
                if (currentMode == rotationMode) {
                    this.setRotationMode(0);
                }
            }

        }
    }

    public final int getRotationSetting() {
        try {
            return Settings.System.getInt(this.context.getContentResolver(), "accelerometer_rotation");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // A missing setting is reported as 1, the same as rotation enabled.
            return 1;
        }
    }

    public final void setRotationMode(int mode) {
        Context context = this.context;
        if (mode == 1) {
            Object system = context.getSystemService("window");
            Display defaultDisplay = ((WindowManager) system).getDefaultDisplay();
            // Before auto-rotate is turned on, the present display rotation is saved as
            // "user_rotation".
            Settings.System.putInt(context.getContentResolver(), "user_rotation", defaultDisplay.getRotation());
        }

        if (mode == 1) {
            Settings.System.putInt(context.getContentResolver(), "accelerometer_rotation", 1);
        } else {
            Settings.System.putInt(context.getContentResolver(), "accelerometer_rotation", 0);
        }

        // Keeps the last mode written; nothing in this class reads it.
        this.rotationMode = mode;
    }
}
