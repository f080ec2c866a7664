/*
 * Dispatches view clicks for many unrelated screens through one View.OnClickListener. The kind
 * number fixed at construction selects a branch, and that branch casts the stored target to the
 * class it expects and runs that screen's action. The actions save settings to preferences and
 * finish with a result, broadcast a clock update, open dialogs and pickers, reset a seek bar,
 * start a video clip job on a background executor, or ask the system to set a live wallpaper with
 * fallbacks. Kind and target never change, so a target of the wrong class fails with
 * ClassCastException only when the click happens. Any kind outside 0 to 21 goes to the default
 * branch.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.PlayerControlView;

import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.google.android.material.search.SearchView;
import com.google.gson.Gson;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.midelor.wallpaperwall.WallpaperWallGuideActivity;
import com.midelor.wallpaperwall.service.WallpaperWallServices;
import com.tortadex.ui.ColorPickerPalette;
import com.model.x.launcher.R;
import com.videoclip.MainActivity;
import com.videoclip.VideoClipActivity;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.folder.FolderSuperLayout;
import com.jallevia.launcher.folder.SuperFolderBgItem;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.launcher.widget.SimpleSpinner;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.cyvozo.launcher.bridge.XThemeApplyActivity;

import java.util.Objects;
import java.util.concurrent.Executors;

/**
 * Each instance serves one view. The constructor stores kind and target as given, and the pairing
 * is checked only by the cast inside onClick.
 */
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Branch selector read by onClick. Values 0 to 21 have their own cases, and every other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime class must match the cast in the case for
     * kind; for example, kind 14 needs a SelectAppsActivity.
     */
    public final Object target;

    public ClickHandler2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                AppsCustomizeTabHost appsCustomizeTabHost = (AppsCustomizeTabHost) target;
                SimpleSpinner simpleSpinner = appsCustomizeTabHost.menuSpinner;

                simpleSpinner.toggleDropDown(simpleSpinner);
                return;
            }
            case 1: {
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) target;
                boolean wallpaperColor = clockSettingActivity.useWallpaperColor;
                // commit writes the wallpaper-colour choice synchronously. It is saved on every
                // path through this case before the activity finishes.
                ClockPrefs.getPrefs(clockSettingActivity).edit().putBoolean("clock_color_adapter_wallpaper", wallpaperColor).commit();

                // Start type 101 saves the theme key only when a clock entry is selected (index
                // not -1). With nothing selected, the activity just finishes without saving a
                // theme or broadcasting.
                if (clockSettingActivity.startType == 101) {
                    if (clockSettingActivity.selectedIndex != -1) {
                        String selectedKey = clockSettingActivity.selectedKey;
                        PreferenceHelper.getInstance(clockSettingActivity).putString(PreferenceHelper.getPrefName(clockSettingActivity), "pref_widget_clock_theme_key", selectedKey);
                        clockSettingActivity.hasChanged = true;
                        Intent intent = new Intent("action_clock_view_update");
                        intent.putExtra("extra_is_drop_widget", clockSettingActivity.isDropWidget);
                        // setPackage limits the update broadcast to receivers in that package.
                        // This path also tells them whether the clock came from a dropped widget.
                        intent.setPackage("com.model.x.launcher");
                        clockSettingActivity.sendBroadcast(intent);
                    }
                } else {
                    // Every other start type saves and broadcasts without checking the selection,
                    // and sends no drop-widget extra.
                    String selectedKey = clockSettingActivity.selectedKey;
                    PreferenceHelper.getInstance(clockSettingActivity).putString(PreferenceHelper.getPrefName(clockSettingActivity), "pref_widget_clock_theme_key", selectedKey);
                    clockSettingActivity.hasChanged = true;
                    clockSettingActivity.sendBroadcast(new Intent("action_clock_view_update").setPackage("com.model.x.launcher"));
                }
                clockSettingActivity.finish();
                return;
            }
            case 2: {
                ColorEditBottomFragment fragment = (ColorEditBottomFragment) target;
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                ColorInfo colorInfo = fragment.getColorInfo();
                ColorCallback callback = new ColorCallback(3, fragment);
                // The picker opens in mode 0 on the fragment's current colour info. It reports
                // back through a callback bound to the edit fragment.
                ColorSelectFragment selectFragment = new ColorSelectFragment();
                selectFragment.mode = 0;
                selectFragment.colorInfo = colorInfo;
                selectFragment.callback = callback;
                selectFragment.show(fragmentManager, "ColorSelectFragment");
                return;
            }
            case 3: {
                ComposeWidgetView composeWidgetView = (ComposeWidgetView) target;
                Intent intent = LiuDigtalClock.getClockIntent(composeWidgetView.getContext());
                // getClockIntent may return null, in which case the click does nothing.
                if (intent != null) {
                    UiUtils.startActivitySafely(composeWidgetView.getContext(), intent);
                }
                return;
            }
            case 4: {
                FragmentManager fragmentManager = ((DecorationConfigFragment) target).getParentFragmentManager();
                ImageSelectDialog dialog = new ImageSelectDialog();
                dialog.category = "decoration";
                dialog.show(fragmentManager, "ImageSelectDialog");
                return;
            }
            case 5: {
                FolderSuperConfigActivity folderSuperConfigActivity = (FolderSuperConfigActivity) target;
                // Folder data comes from a static field on the activity, so it must be set before
                // this click. Its long id is narrowed to int to build per-folder keys; for
                // example, id 42 gives SWIPE_GESTURE_KEY + "_42".
                ItemInfo folderInfo = FolderSuperConfigActivity.sharedConfig;
                int n = (int) folderInfo.id;
                boolean bl = folderSuperConfigActivity.compactLayout;
                PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(folderSuperConfigActivity);
                String prefName = FolderSuperConfigActivity.PREF_NAME;
                preferenceHelper.putBoolean(prefName, FolderSuperConfigActivity.SWIPE_GESTURE_KEY + "_" + n, bl);
                SuperFolderBgItem superFolderBgItem = folderSuperConfigActivity.selectedBackground;
                // The background is stored as Gson JSON only when one was picked. Otherwise the
                // folder's earlier background entry stays as it was.
                if (superFolderBgItem != null) {
                    int bgFolderId = (int) folderInfo.id;
                    String string4 = new Gson().toJson(superFolderBgItem, SuperFolderBgItem.class);
                    PreferenceHelper.getInstance(folderSuperConfigActivity).putString(prefName, FolderSuperConfigActivity.BG_KEY + "_" + bgFolderId, string4);
                }
                Intent intent = new Intent();
                ItemInfo resultInfo = FolderSuperConfigActivity.sharedConfig;
                intent.putExtra("folder_id", (int) resultInfo.id);
                intent.putExtra("spanX", folderSuperConfigActivity.getFolderSuperLayout().getSpanX());
                intent.putExtra("spanY", folderSuperConfigActivity.getFolderSuperLayout().getSpanY());
                // -1 is Activity.RESULT_OK. Preferences are written before the result, which
                // carries the folder id and the layout's current spans, is set and the activity
                // finishes.
                folderSuperConfigActivity.setResult(-1, intent);
                folderSuperConfigActivity.finish();
                return;
            }
            case 6: {
                FolderSuperLayout folderSuperLayout = (FolderSuperLayout) target;
                // Acts only when the layout's context is a Launcher. The click is re-sent to the
                // launcher as a click on the layout's parent, so that parent must be a View.
                if (folderSuperLayout.getContext() instanceof Launcher) {
                    Launcher launcher = (Launcher) folderSuperLayout.getContext();
                    ViewParent parent = folderSuperLayout.getParent();
                    launcher.onClick((View) parent);
                }
                return;
            }
            case 7: {
                Fragment fragment = (LiveWallpaperSortFragment) target;
                AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), CollectionUtils3.getDialogTheme(fragment.requireContext()));
                builder.setTitle(R.string.theme_sort);
                // sortModes and the sort name array are matched by position. The stored sort mode
                // doubles as the checked row index, which holds because the modes are 0, 1 and 2.
                int[] sortModes = {0, 1, 2};
                String[] sortNames = fragment.getResources().getStringArray(R.array.live_wallpaper_sort_array);
                int n2 = LiveWallpaperActivity.getSortMode(fragment.requireContext());
                PickerListener pickerListener = new PickerListener(4, sortModes, fragment);
                AlertParams alertParams = builder.params;
                alertParams.items = sortNames;
                alertParams.itemClickListener = pickerListener;
                alertParams.checkedItem = n2;
                alertParams.singleChoice = true;
                builder.show();
                return;
            }
            case 8: {
                ((MainActivity) target).startPicker(1002);
                return;
            }
            case 9: {
                PlayerState playerState = (PlayerState) target;
                PlayerControlView controlView = playerState.controlView;
                int state = playerState.getState();
                View anchor = controlView.w;
                // The player's state picks the branch. States 0 and 1 pass different members with
                // the same anchor to one method, and any other state takes the dismiss branch.
                if (state == 0) {
                    controlView.d(controlView.g, anchor);
                } else if (state == 1) {
                    controlView.d(controlView.i, anchor);
                } else {
                    controlView.j.dismiss();
                }
                return;
            }
            case 10: {
                SearchActivity searchActivity = (SearchActivity) target;
                Intent intent = new Intent(searchActivity, CardManager.class);
                // The current card list goes to the card manager, and its result comes back under
                // request code 1.
                intent.putStringArrayListExtra("list", searchActivity.cardList);
                searchActivity.startActivityForResult(intent, 1);
                return;
            }
            case 11: {
                SearchView searchView = (SearchView) target;
                searchView.j.setText("");
                searchView.i();
                return;
            }
            case 12: {
                Context context = (Context) target;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // NEW_TASK is needed because the target may be any Context, not only an
                    // Activity. Any failure, such as no app handling this calendar view, is only
                    // printed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.parse("content://com.android.calendar/"), "time/epoch");
                    context.startActivity(intent);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 13: {
                SeekbarContainerView seekbarContainerView = (SeekbarContainerView) target;
                String key = seekbarContainerView.key;
                SeekbarContainerBinding binding = seekbarContainerView.binding;
                // Reset the seek bar to the default for this setting
                switch (key) {
                    case "opacity":
                        binding.seekBar.setProgress(255);
                        break;
                    case "vertical_dist":
                        binding.seekBar.setProgress(2);
                        break;
                    case "move_x":
                        binding.seekBar.setProgress(50);
                        break;
                    case "move_y":
                        binding.seekBar.setProgress(50);
                        break;
                    case "radius":
                        binding.seekBar.setProgress(50);
                        break;
                    case "angle":
                        binding.seekBar.setProgress(180);
                        break;
                    case "scale":
                        binding.seekBar.setProgress(100);
                        break;
                    case "width":
                        binding.seekBar.setProgress(18);
                        break;
                    case "position_1":
                        binding.seekBar.setProgress(50);
                        break;
                    case "position_2":
                        binding.seekBar.setProgress(50);
                        break;
                    case "horizon_dist":
                        binding.seekBar.setProgress(0);
                        break;
                    default:
                        break;
                }
                // A defaultProgress other than -1 overrides the per-key value above; for example,
                // key "angle" with defaultProgress 90 ends at 90. An unknown key with
                // defaultProgress -1 leaves the bar unchanged.
                int defaultProgress = seekbarContainerView.defaultProgress;
                if (defaultProgress != -1) {
                    binding.seekBar.setProgress(defaultProgress);
                }
                return;
            }
            case 14: {
                Activity activity = (SelectAppsActivity) target;
                // 0 is Activity.RESULT_CANCELED, so closing here returns no selection to the
                // caller.
                activity.setResult(0);
                activity.finish();
                return;
            }
            case 15: {
                CropState cropState = (CropState) target;
                // Marks the crop as changed before switching the crop view to mode 2 and
                // refreshing it with all three flags off.
                cropState.modified = true;
                cropState.cropView.setMode(2);
                cropState.update(false, false, false);
                return;
            }
            case 16: {
                Fragment fragment = (ThemeStoreFragment) target;
                Context activity = fragment.getActivity();
                // Runs only while the fragment is attached. If getActivity returns null, the click
                // is ignored.
                if (activity != null) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity, CollectionUtils3.getDialogTheme(activity));
                    builder.setTitle(R.string.theme_sort);
                    int[] sortModes = {0, 1, 2, 3};
                    String[] sortNames = activity.getResources().getStringArray(R.array.theme_sort_array);
                    // The checked row is the last saved sort from store_pref_file, defaulting to
                    // 0. The modes are 0 to 3, so the saved value is also the row index.
                    int n6 = activity.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("theme_latest_sort", 0);
                    IconDeleteListener iconDeleteListener = new IconDeleteListener(sortModes, activity, fragment, 2);
                    AlertParams alertParams = builder.params;
                    alertParams.items = sortNames;
                    alertParams.itemClickListener = iconDeleteListener;
                    alertParams.checkedItem = n6;
                    alertParams.singleChoice = true;
                    builder.show();
                }
                return;
            }
            case 17: {
                FragmentHost host = (FragmentHost) target;
                ColorPickerDialogFragment dialog = new ColorPickerDialogFragment();
                dialog.setStyle(R.style.Wallpaper_Category, R.style.Wallpaper_Category);
                Bundle bundle = new Bundle();
                bundle.putInt("title_id", R.string.dialog_color_picker);
                bundle.putInt("columns", 4);
                bundle.putInt("size", 0);
                dialog.setArguments(bundle);
                int[] paletteColors = ColorPickerDialogFragment.PALETTE_COLORS;
                // Palette colours and a -1 selection are applied only when either differs from the
                // dialog's current values. The palette view is redrawn only if it already exists;
                // otherwise the values are just stored.
                if (dialog.colors != paletteColors || dialog.selectedColor != -1) {
                    dialog.colors = paletteColors;
                    dialog.selectedColor = -1;
                    ColorPickerPalette palette = dialog.palette;
                    if (palette != null) {
                        palette.drawPalette(-1, paletteColors);
                    }
                }
                // The dialog is shown on the activity's framework FragmentManager under the tag
                // colorDialog.
                dialog.show(host.requireActivity().getFragmentManager(), "colorDialog");
                return;
            }
            case 18: {
                VideoClipActivity activity = (VideoClipActivity) target;
                long startTime = activity.startTime;
                long endTime = activity.endTime;
                // All times are in milliseconds. Start 5000 with end 20000 passes. End 40000 fails
                // because it exceeds start plus 30000, and end 7000 fails because it is under 3000
                // past the start. A zero duration always fails.
                long duration = activity.duration;
                // The clip has to lie inside the video and last between 3 and 30 seconds
                if (duration > 0L && endTime <= duration && startTime >= 0L && endTime <= 30000L + startTime && endTime >= startTime + 3000L) {
                    // Progress views become visible here. The clip itself runs later on a
                    // background thread, so this handler returns right away.
                    activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                    activity.getBinding().contentView.setVisibility(View.VISIBLE);
                    ProgressCallback progressCallback = new ProgressCallback();
                    int width;
                    int height;
                    // Full-screen output crops the video's own size to the real screen's aspect
                    // ratio. Otherwise the video size is used unchanged.
                    if (activity.fullScreen) {
                        Display defaultDisplay = ((WindowManager) activity.getSystemService("window")).getDefaultDisplay();
                        Point screenSize = new Point();
                        defaultDisplay.getRealSize(screenSize);
                        String sourcePath = activity.getSourcePath();
                        Point videoSize = VideoUtils.getVideoSize(activity, activity.videoUri, sourcePath);
                        float screenRatio = (float) screenSize.x / screenSize.y;
                        width = videoSize.x;
                        float videoWidth = width;
                        height = videoSize.y;
                        float videoHeight = height;
                        float videoRatio = videoWidth / videoHeight;
                        // Crop the video to the screen's aspect ratio
                        if (screenRatio > videoRatio) {
                            // When the screen is wider than the video, the width is kept and the
                            // height is cut. For example, screen 1080x1920 (0.5625) with video
                            // 1080x2400 gives height 1080 / 0.5625 = 1920.
                            height = (int) (videoWidth / screenRatio);
                        } else if (screenRatio < videoRatio) {
                            // When the screen is narrower than the video, the height is kept. For
                            // example, screen 1080x2400 (0.45) with video 1920x1080 gives width
                            // 0.45 * 1080 = 486. Equal ratios crop nothing.
                            width = (int) (screenRatio * videoHeight);
                        }
                        // Keep both dimensions even
                        if (width % 2 != 0) {
                            // For example, a width of 487 becomes 486. An odd size loses one pixel
                            // and never gains one.
                            width--;
                        }
                        if (height % 2 != 0) {
                            height--;
                        }
                    } else {
                        String sourcePath = activity.getSourcePath();
                        Point videoSize = VideoUtils.getVideoSize(activity, activity.videoUri, sourcePath);
                        width = videoSize.x;
                        height = videoSize.y;
                    }
                    String sourcePath = activity.getSourcePath();
                    Uri videoUri = activity.videoUri;
                    // frameRate stays 0 if reading the metadata fails, and the clamp below turns
                    // that into 24.
                    int frameRate = 0;
                    try {
                        // Metadata key 9 is the duration in ms and key 32 the video frame count.
                        // Their long quotient is whole milliseconds per frame; for example, 10000
                        // ms over 300 frames gives 33, and 1000 / 33 yields 30. A frame count of 0
                        // throws ArithmeticException, which is caught below.
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            if (videoUri != null) {
                                // A content Uri takes priority, and the file path is used only
                                // when there is no Uri.
                                retriever.setDataSource(activity, videoUri);
                            } else {
                                retriever.setDataSource(sourcePath);
                            }
                            // Frame rate from the duration divided by the frame count
                            frameRate = (int) (1000.0F / (Long.valueOf(retriever.extractMetadata(9))
                                    / Long.valueOf(retriever.extractMetadata(32))));
                        }
                        finally {
                            try {
                                // The retriever is released in finally whether extraction
                                // succeeded or not, and a failing release is ignored.
                                retriever.release();
                            }
                            catch (Exception exception) {}
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    activity.getSourcePath();
                    activity.getOutputPath();
                    // Clamps the rate to 24..60: 30 stays 30 and 0 becomes 24. A per-frame
                    // quotient of 0 makes the float division infinite, which casts to
                    // Integer.MAX_VALUE and clamps to 60.
                    int clampedFrameRate = Math.min(60, Math.max(frameRate, 24));
                    VideoClipper clipper = new VideoClipper(activity.getSourcePath(), activity.getOutputPath());
                    clipper.frameRate = clampedFrameRate;
                    ContentResolver contentResolver = activity.getContentResolver();
                    Uri sourceUri = activity.videoUri;
                    clipper.contentResolver = contentResolver;
                    clipper.context = activity;
                    clipper.sourceUri = sourceUri;
                    clipper.progressListener = progressCallback;
                    Objects.toString(progressCallback);
                    clipper.outputMode = 2;
                    clipper.outputSize = new IntSize(width, height);
                    long clipStart = activity.startTime;
                    long clipEnd = activity.endTime;
                    // The clipper gets the activity's own start and end in ms, and its result goes
                    // to a handler bound to the activity.
                    clipper.startTimeMs = clipStart;
                    clipper.endTimeMs = clipEnd;
                    clipper.callback = new MultiActionHandler(9, activity);
                    // An executor is created only if the clipper has none. The job is posted to it
                    // so that the clip work runs off the UI thread.
                    if (clipper.executor == null) {
                        clipper.executor = Executors.newSingleThreadExecutor();
                    }
                    clipper.executor.execute(new MultiActionRunnable(29, clipper));
                } else {
                    // An invalid range only shows a toast, and nothing is started.
                    String message = activity.getString(R.string.toast_time_not_correct);
                    AndroidCompatUtil.showToast(activity, message);
                }
                return;
            }
            case 19: {
                WallpaperWallGuideActivity activity = (WallpaperWallGuideActivity) target;
                // At least one chosen photo is required before asking for the live wallpaper.
                if (CollectionUtils3.isEmpty(activity.photos)) {
                    ToastFactory.makeText(activity, R.string.toast_select_at_least_1_photo, 0).show();
                } else {
                    try {
                        // First asks the system to preview this app's own wallpaper service
                        // directly.
                        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                                new ComponentName(activity, WallpaperWallServices.class));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                    catch (ActivityNotFoundException activityNotFoundException) {
                        activityNotFoundException.printStackTrace();
                        try {
                            // If no activity handles that, this falls back to the generic live
                            // wallpaper chooser and then to a device-specific change-wallpaper
                            // action. Each failure is only printed, so with none available the
                            // click has no visible effect.
                            Intent intent = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                        catch (ActivityNotFoundException activityNotFoundException2) {
                            activityNotFoundException2.printStackTrace();
                            try {
                                Intent intent = new Intent();
                                intent.setAction("com.bn.nook.CHANGE_WALLPAPER");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            }
                            catch (ActivityNotFoundException activityNotFoundException3) {
                                activityNotFoundException3.printStackTrace();
                            }
                        }
                    }
                }
                return;
            }
            case 20: {
                WidgetWeatherActivity.openSettings(((WeatherWidgetHolder) target).host.getHostContext());
                return;
            }
            case 21: {
                ((XThemeApplyActivity) target).launchLauncher();
                return;
            }
            default:
                // Every kind not listed above hands the target and the clicked view to this static
                // call, so the target must be of that class.
                ads_mobile_sdk.gu.a((ads_mobile_sdk.gu) target, view);
                return;
        }
    }
}
