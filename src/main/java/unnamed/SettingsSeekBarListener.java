/*
 * Serves as the SeekBar listener for several settings screens. Kind picks the screen and target is
 * cast to that screen's type, with kinds 0 to 7 mapped to specific screens and any other value to
 * the video clip screen. onProgressChanged applies the new progress per kind, snapping or
 * debouncing where needed, and can re-enter itself through setProgress. The touch-tracking
 * callbacks act only for kind 7, which flags tracking and flushes a pending debounced commit on
 * release, and for the default kind, which only null-checks the SeekBar.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.widget.SeekBar;

import com.tortadex.rgbLight.BreathLightSettingActivity;
import com.videoclip.VideoClipActivity;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.dock.DockBgSettingActivity;
import com.jallevia.launcher.setting.pref.DesktopPrefActivity;

import settings.ControlCenterButtonSetting;

public final class SettingsSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int kind;

    /**
     * Cast to the kind's type on each callback, so a mismatched target throws ClassCastException.
     */
    public final Object target;

    public SettingsSeekBarListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void onStartTrackingBreathLight(SeekBar seekBar) {}

    private final void onStartTrackingControlCenter(SeekBar seekBar) {}

    private final void onStartTrackingDesktop(SeekBar seekBar) {}

    private final void onStartTrackingDock(SeekBar seekBar) {}

    private final void onStartTrackingDrawer(SeekBar seekBar) {}

    private final void onStartTrackingSlider(SeekBar seekBar) {}

    private final void onStartTrackingLauncherSetting(SeekBar seekBar) {}

    private final void onStopTrackingBreathLight(SeekBar seekBar) {}

    private final void onStopTrackingControlCenter(SeekBar seekBar) {}

    private final void onStopTrackingDesktop(SeekBar seekBar) {}

    private final void onStopTrackingDock(SeekBar seekBar) {}

    private final void onStopTrackingDrawer(SeekBar seekBar) {}

    private final void onStopTrackingSlider(SeekBar seekBar) {}

    private final void onStopTrackingLauncherSetting(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int c = this.kind;
        Object obj = this.target;
        switch (c) {
            case 0: {
                BreathLightSettingActivity settingActivity = (BreathLightSettingActivity) obj;
                // Progress of 10 or less is ignored, keeping the previous speed: 10 is dropped and
                // 11 is applied.
                if (i > 10) {
                    settingActivity.breathSpeed = i;
                    // The live breath light gets the speed only if one exists; the stored value
                    // changes either way.
                    if (settingActivity.lightView.getBreathLight() != null) {
                        settingActivity.lightView.getBreathLight().speed = settingActivity.breathSpeed;
                    }
                }
                break;
            }
            // Written synchronously with commit on every change, including each step of a drag.
            case 1: {
                ((ControlCenterButtonSetting) obj).getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE)
                        .edit()
                        .putInt("pref_control_center_button_length_progress", i)
                        .commit();
                int unused = ControlCenterButtonSetting.buttonLengthProgress;
                break;
            }
            case 2: {
                DesktopPrefActivity desktopActivity = (DesktopPrefActivity) obj;
                int currentPage = desktopActivity.savedColumns;
                // setProgress re-enters this method with the snapped value, and since savedColumns
                // already equals it, the recursion stops there.
                if (currentPage != i) {
                    // savedColumns is updated before setProgress so the nested call sees the
                    // snapped value.
                    int adjusted = LauncherSetting.snapProgress(seekBar, desktopActivity.defaultColumns);
                    desktopActivity.savedColumns = adjusted;
                    seekBar.setProgress(adjusted);
                }
                break;
            }
            case 3: {
                DockBgSettingActivity dockActivity = (DockBgSettingActivity) obj;
                int defaultProgress = dockActivity.cornerSeekBar.getDefaultProgress();
                // Stick to the default value when close to it
                if (Math.abs(i - defaultProgress) < 5) {
                    i = dockActivity.cornerSeekBar.getDefaultProgress();
                    dockActivity.cornerSeekBar.setProgress(i);
                }
                // The corner scale uses the possibly snapped progress, and then the background is
                // rebuilt.
                dockActivity.cornerScale = MathUtils.progressToValue(i, 0.5f, 100.0f, 0.0f);
                dockActivity.updateBackgroundDrawable();
                break;
            }
            case 4: {
                DrawerPrefActivity prefActivity = (DrawerPrefActivity) obj;
                int currentTab = prefActivity.unusedCounter;
                if (currentTab != i) {
                    // Snap the progress to the nearest step
                    int currentColumns = prefActivity.COLUMN_COUNT;
                    // COLUMN_COUNT must be positive and no larger than max, or a division by zero
                    // follows. Example: with max 100 and COLUMN_COUNT 4, the segment is 25. Progress
                    // 60 has remainder 10, below 12, so it snaps to 50, while 63 has remainder 13
                    // and rounds up to 75.
                    int segmentSize = seekBar.getMax() / currentColumns;
                    int currentProgress = seekBar.getProgress();
                    int pageIndex = currentProgress / segmentSize;
                    int remainder = currentProgress % segmentSize;
                    int halfSegment = segmentSize / 2;
                    if (remainder >= halfSegment) {
                        pageIndex++;
                    }
                    int snappedProgress = (seekBar.getMax() * pageIndex) / currentColumns;
                    // Snapped values at or below halfSegment become 0, and those above max minus
                    // halfSegment become max.
                    int finalProgress = snappedProgress > halfSegment
                            ? (snappedProgress > seekBar.getMax() - halfSegment
                                ? seekBar.getMax()
                                : snappedProgress)
                            : 0;
                    prefActivity.unusedCounter = finalProgress;
                    // Re-enters this method, and the unusedCounter check ends the recursion.
                    seekBar.setProgress(finalProgress);
                }
                break;
            }
            case 5: {
                float maxHalf = seekBar.getMax() / 2.0f;
                // Maps progress to a value centred on zero: with max 100, progress 75 gives (75 -
                // 50) / 50 = 0.5, and 0 gives -1. The divisor uses integer division, so an odd max
                // such as 101 divides by 50 and the ends go slightly past ±1.
                float normalized = (i - maxHalf) / (seekBar.getMax() / 2);
                SliderPanel panel = (SliderPanel) obj;
                SliderValueListener valueListener = panel.listener;
                // Without a listener, neither the value nor the label is updated.
                if (valueListener != null) {
                    valueListener.onValueChanged(normalized);
                    // The label shows the value times 20, truncated toward zero: 0.5 shows 10 and
                    // -0.49 shows -9.
                    panel.panel.valueText.setText("" + ((int) (normalized * 20.0f)));
                    break;
                }
                break;
            }
            case 6: {
                LauncherSetting settingActivity2 = (LauncherSetting) obj;
                int currentScreen = settingActivity2.scratchCountA;
                if (currentScreen != i) {
                    // Same snap-and-guard pattern as kind 2, using the grid column count and
                    // scratchCountA.
                    int adjusted2 = LauncherSetting.snapProgress(seekBar, settingActivity2.gridColumns);
                    settingActivity2.scratchCountA = adjusted2;
                    seekBar.setProgress(adjusted2);
                }
                break;
            }
            case 7: {
                SliceHost sliceHost = (SliceHost) obj;
                ShowRunnable updateRunnable = sliceHost.updateRunnable;
                // Progress is stored with its offset at once, even when the commit is deferred.
                sliceHost.progressValue = sliceHost.progressOffset + i;
                long now = System.currentTimeMillis();
                long lastChange = sliceHost.lastChangeTime;
                // Debounce: a change more than 200 ms after lastChangeTime cancels any pending
                // post and commits immediately, for example with a last change at 1000 and now at
                // 1300. Otherwise, including when lastChangeTime is 0, one delayed commit is
                // posted 200 ms out unless one is already scheduled.
                if (lastChange != 0L && now - lastChange > 200L) {
                    sliceHost.scheduled = false;
                    sliceHost.handler.removeCallbacks(updateRunnable);
                    sliceHost.commitProgress();
                } else if (!sliceHost.scheduled) {
                    sliceHost.scheduled = true;
                    sliceHost.handler.postDelayed(updateRunnable, 200L);
                }
                break;
            }
            default: {
                seekBar.getClass();
                // Any kind outside 0 to 7 lands here, so target must then be a VideoClipActivity.
                VideoClipActivity clipActivity = (VideoClipActivity) obj;
                // Speed is progress / 50: progress 50 gives 1.0 and 100 gives 2.0.
                float speed = (i / 100.0f) * 2.0f + 0.0f;
                clipActivity.playbackSpeed = speed;
                PlaybackController playback = clipActivity.playbackController;
                playback.getClass();
                MediaPlayer mediaPlayer = playback.mediaPlayer;
                // The speed is stored even when the player is missing or unprepared, but applied
                // only to a prepared player; a failing setPlaybackParams is just printed.
                if (mediaPlayer != null && playback.prepared) {
                    try {
                        PlaybackParams params = mediaPlayer.getPlaybackParams();
                        mediaPlayer.setPlaybackParams(params.setSpeed(speed));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            case 7:
                ((SliceHost) target).isTracking = true;
                break;
            default:
                seekBar.getClass();
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            case 7: {
                SliceHost sliceHost = (SliceHost) target;
                sliceHost.isTracking = false;
                // With no commit pending, release does nothing more; otherwise the delayed post is
                // cancelled and the final progress is committed at once.
                if (!sliceHost.scheduled) {
                    return;
                }
                sliceHost.scheduled = false;
                sliceHost.handler.removeCallbacks(sliceHost.updateRunnable);
                sliceHost.progressValue = sliceHost.progressOffset + seekBar.getProgress();
                sliceHost.commitProgress();
                break;
            }
            default:
                seekBar.getClass();
                break;
        }
    }
}
