/*
 * Binds the slider to the system screen brightness. It starts from the current setting, or 128 if
 * that cannot be read, on the inherited 0 to 255 scale. Each change is written back only while the
 * app is allowed to write system settings.
 */
package controlbar;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;

public class BrightnessControlView extends ControlBarView {

    public BrightnessControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progress = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }

    @Override
    public void onProgressChanged(int progress) {
        if (Settings.System.canWrite(getContext())) {
            Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress);
        }
    }
}
