/*
 * Seek bar listener for the RGB light settings screen; each bar gets its own instance, chosen by
 * mode. Mode 0 sets speed, 1 sets the top corner radius, and any other value sets the border
 * width. Each handler stores the value on the activity and then pushes it to the preview's
 * RGBLight. Speed and border width call refresh only when the light's value actually changes,
 * while the radius is always reapplied together with the current bottom radius. Touch start and
 * stop do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.tortadex.rgbLight.RGBLightSettingActivity;

public final class RgbSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final RGBLightSettingActivity activity;
    public RgbSeekBarListener(RGBLightSettingActivity  activity, final int mode) {

        this.mode = mode;
        this.activity = activity;
    }
    private void onRedBarChanged(SeekBar seekBar) {

    }

    private void onGreenBarChanged(SeekBar seekBar) {

    }

    private void onBlueBarChanged(SeekBar seekBar) {

    }

    private void onAlphaBarChanged(SeekBar seekBar) {

    }
    private void onSpeedBarChanged( SeekBar seekBar) {

    }

    private void onDelayBarChanged( SeekBar seekBar) {

    }
    private void onProgressChanged(SeekBar seekBar, int progress) {
        RGBLightSettingActivity activity = this.activity;
        activity.speed = progress;
        RgbLight rgbLight = activity.preview.getRGBLight();
        // Skips the refresh when the light already has this speed.
        if(rgbLight.speed != progress) {
            rgbLight.speed = progress;
            rgbLight.refresh();
        }

    }
    private void onProgressChanged2(SeekBar seekBar, int progress) {
        // Values of 5 or less are ignored, so the radius keeps the last value above 5 that was
        // reported; dragging to 6 and then to 3 leaves 6.
        if (progress > 5) {
            RGBLightSettingActivity  activity = this.activity;
            activity.topRadius = progress;
            RgbLight rgBLight = activity.preview.getRGBLight();
            // The bottom radius is passed unchanged, so only the top corners follow this bar.
            rgBLight.setRadius(activity.topRadius, activity.bottomRadius);

        }

    }
    private void onProgressChanged3(SeekBar seekBar, int progress) {
        // Values of 10 or less are ignored, so the border keeps the last width above 10 that was
        // reported.
        if (progress > 10) {
            RGBLightSettingActivity activity = this.activity;
            activity.borderWidth = progress;
            RgbLight rgBLight = activity.preview.getRGBLight();
            if(rgBLight.borderWidth != progress) {
                rgBLight.borderWidth = progress;
                rgBLight.refresh();
            }

        }

    }
    @Override
    public final void onProgressChanged(SeekBar seekBar, final int progress, final boolean fromUser) {
        switch (this.mode) {
            case 0:
                onProgressChanged(seekBar, progress);
                return;
            case 1:
                onProgressChanged2(seekBar, progress);
                return;
            // Every mode other than 0 and 1 routes to the border width handler.
            default:
                onProgressChanged3(seekBar, progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {

            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:

            break;
            case 4:

                break;
            case 5:
                break;
            default:
                break;
        }

    }
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {

            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:

                break;
            case 4:

                break;
            case 5:
                break;
            default:
                break;
        }

    }

}
