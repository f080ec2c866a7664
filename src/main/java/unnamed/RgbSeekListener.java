/*
 * Seek bar listener that copies progress into the light settings activity and its GL renderer. The
 * mode picks the target: 0 is brightness, 1 is speed and any other value is color. Brightness and
 * color are written under the renderer's monitor, and its dirty flag is set only when the value
 * actually changes.
 */
package unnamed;

import android.widget.SeekBar;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

public final class RgbSeekListener implements SeekBar.OnSeekBarChangeListener {

  public final RGBLightGLSettingActivity activity;

  public final int mode;

  public RgbSeekListener(RGBLightGLSettingActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
    int mode = this.mode;
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    int mode = this.mode;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean dragged) {
    RgbLightGLRenderer renderer;
    switch (mode) {
      case 0:
        activity.brightness = progress;
        renderer = activity.glHolder.getRGBLightGL();
        synchronized (renderer) {
          if (renderer.brightness != progress) {
            renderer.brightness = progress;
            renderer.dirty = true;
          }
        }
        break;
      case 1:
        // Speed progress of 5 or less is ignored, so the stored speed is never set below 6. The
        // renderer receives the new speed together with the current size.
        if (progress > 5) {
          activity.speedValue = progress;
          activity.glHolder.getRGBLightGL().applyEffect(activity.speedValue,
              activity.sizeValue);
        }
        break;
      default:
        // Color progress must exceed 10; at 10, neither the activity nor the renderer changes.
        if (progress > 10) {
          activity.colorValue = progress;
          renderer = activity.glHolder.getRGBLightGL();
          synchronized (renderer) {
            if (renderer.colorValue != progress) {
              renderer.colorValue = progress;
              renderer.dirty = true;
            }
          }
        }
        break;
    }
  }
}
