/*
 * Seek bar listener shared by several settings screens: the type picks which class the untyped
 * target is and how a change applies. Progress changes update fields, previews or preferences on
 * the target at once. Releasing the bar saves the pic-motion time for type 7 and, for any type
 * outside 0 to 7, applies an icon scale to a FragmentHost. Starting a drag does nothing for any
 * type.
 */
package unnamed;

import android.content.Context;
import android.widget.SeekBar;

import com.tortadex.LiveEffectSettingActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.tortadex.rgbLight.BreathLightSettingActivity;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.dock.DockBgSettingActivity;
import com.jallevia.launcher.setting.pref.DesktopPrefActivity;

import settings.ControlCenterButtonSetting;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {

   /**
    * Selects the branch in each callback; target must be of the matching class, or the casts throw
    * ClassCastException.
    */
   public final int type;
   public final Object target;

   public SeekBarChangeHandler(final int type, final Object target) {
      super();
      this.type = type;
      this.target = target;
   }

   private final void startTrackingBreathLight(final SeekBar seekBar) {}

   private final void startTrackingControlCenterButton(final SeekBar seekBar) {}

   private final void startTrackingDesktopPref(final SeekBar seekBar) {}

   private final void startTrackingDockBg(final SeekBar seekBar) {}

   private final void startTrackingAdjust(final SeekBar seekBar) {}

   private final void startTrackingLauncherSetting(final SeekBar seekBar) {}

   private final void startTrackingLiveEffect(final SeekBar seekBar) {}

   private final void startTrackingPicMotion(final SeekBar seekBar) {}

   private final void stopTrackingBreathLight(final SeekBar seekBar) {}

   private final void stopTrackingControlCenterButton(final SeekBar seekBar) {}

   private final void stopTrackingDesktopPref(final SeekBar seekBar) {}

   private final void stopTrackingDockBg(final SeekBar seekBar) {}

   private final void stopTrackingAdjust(final SeekBar seekBar) {}

   private final void stopTrackingLauncherSetting(final SeekBar seekBar) {}

   private final void stopTrackingLiveEffect(final SeekBar seekBar) {}

   public final void onProgressChanged(final SeekBar seekBar, final int progress,
                                       final boolean fromUser) {
      switch(type){
         case 0:
            BreathLightSettingActivity activity = (BreathLightSettingActivity) target;
            // Progress of 10 or less is ignored, so breathAlpha is only set above 0.10; for
            // example, 55 gives 0.55.
            if (progress <= 10) {
               return;
            }
            activity.breathAlpha = ((float) progress) / 100.0F;
            if (activity.liveEffectView.getBreathLight() != null) {
               BreathLightEffect breathingLight = activity.liveEffectView.getBreathLight();
               float transparency = activity.breathAlpha;
               // Clamped to 0.1 to 1.0 in case progress goes past 100.
               breathingLight.alpha = Math.max(0.1F, Math.min(1.0F, transparency));
            }
            return;
         // Saves the width progress synchronously with commit on every change, including mid-drag.
         case 1:
            ((ControlCenterButtonSetting) target).getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).edit()
                  .putInt("pref_control_center_button_width_progress", progress).commit();
            return;
         case 2:
            DesktopPrefActivity activity1 = (DesktopPrefActivity) target;
            // Snaps only when progress differs from the saved value; setProgress calls back here
            // with the snapped value, which then equals savedColumns and stops the loop.
            if (activity1.savedColumns != progress){
               int snap = LauncherSetting.snapProgressLimited(activity1.getApplicationContext(), seekBar, activity1.defaultRows);
               activity1.savedColumns = snap;
               seekBar.setProgress(snap);
            }
            return;
         case 3:
            DockBgSettingActivity activity3 = (DockBgSettingActivity) target;
            int progress4 = progress;
            // Snaps to the default when within 5 of it; for example, default 50 and progress 47
            // become 50, giving a scale of 0.50.
            if (Math.abs(progress4 - activity3.bottomMarginSeekBar.getDefaultProgress()) < 5) {
               progress4 = activity3.bottomMarginSeekBar.getDefaultProgress();
               activity3.bottomMarginSeekBar.setProgress(progress4);
            }
            activity3.bottomMarginScale = ((float) progress4) / 100.0F;
            activity3.updatePreviewMargins();
            return;
         case 4:
            // Maps progress to -1 to 1 around the midpoint; for example, max 100 and progress 75
            // give 0.5, shown as 10 after multiplying by 20 and truncating.
            float progress1 = (progress - seekBar.getMax() / 2.0F) / (seekBar.getMax() / 2);
            SliderPanel widgetConfig = (SliderPanel) target;
            SliderValueListener apply = widgetConfig.listener;
            // Without a listener, the value is neither applied nor shown.
            if (apply != null) {
               apply.onValueChanged(progress1);
               widgetConfig.panel.valueText.setText("" + ((int) (progress1 * 20.0F)));
            }
            return;
         case 5:
            LauncherSetting activity4 = (LauncherSetting) target;
            if (activity4.scratchCountB != progress){
               // Same loop guard as type 2, snapping against gridRows.
               int snap = LauncherSetting.snapProgress(seekBar, activity4.gridRows);
               activity4.scratchCountB = snap;
               seekBar.setProgress(snap);
            }
            return;
         case 6:
            LiveEffectSettingActivity activity6 = (LiveEffectSettingActivity) target;
            // Only values above 10 change the speed; lower ones keep the previous speed.
            if (progress > 10) {
               activity6.breathSpeed = progress;
               activity6.liveEffectView.getBreathLight().speed = activity6.breathSpeed;
            }
            return;
         case 7:
            PicMotionActivity activity7 = (PicMotionActivity) target;
            // The bar is reversed, so higher progress gives a shorter time: progress 5000 sets
            // 20000 - 5000 = 15000.
            activity7.binding.testSurfaceView.setTime(20000 - progress);
            activity7.binding.playView.setMaxValue(activity7.binding.testSurfaceView.getRealTime());
            return;
         default:
      }
   }

   public final void onStartTrackingTouch(final SeekBar seekBar) {
      switch(type){
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         default:
      }
   }

   public final void onStopTrackingTouch(final SeekBar seekBar) {
      switch(type){
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            return;
         case 7:
            PicMotionActivity activity7 = (PicMotionActivity) target;
            // Stores the same reversed time once, when the drag ends, rather than on every change.
            CollectionUtils3.putInt(CollectionUtils3.getPrefs(activity7), "pref_pic_motion_speed_time", 20000 - activity7.binding.speedSeekBar.getProgress());
            return;
         default:
            FragmentHost activity = (FragmentHost) target;
            // Example: progress 40 gives 1.2 and progress 0 gives 0.8; iconScale is not clamped,
            // but the loader's scale is clamped to 0.8 to 1.2.
            activity.iconScale = ((seekBar.getProgress() - 20) / 100.0F) + 1.0F;
            AssetIconLoader icon = activity.icon;
            icon.scale = Math.max(0.8F, Math.min(1.2F, icon.scale = activity.iconScale));
            activity.applyScale();
            return;
      }
   }
}
