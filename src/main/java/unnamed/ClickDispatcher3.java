/*
 * One click listener class serves many screens: the constructor stores an action number and a
 * target object, and onClick switches on that number, casts the target to the type the matching
 * case expects and runs that case's work. The 21 numbered actions, 0 to 20, range from finishing
 * an activity or clearing a search field to toggling likes, opening dialogs and bottom sheets,
 * applying a font, saving a frame edit and the long theme-apply sequence in action 16. Instances
 * share no state of their own; each case reads and writes only its target's fields and views, app
 * preferences and files. Any other value goes to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.WidgetConfig;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.welrovan.theme.ThemeUtil;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.midelor.launcherguide.HomeReset;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.guide.SetDefaultLauncherActivity;
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.jallevia.widget.weather.CardWeatherClockCalendar1;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ClickDispatcher3 implements View.OnClickListener {

    // Selects which click action runs
    public final int action;

    // Object the click action works on
    public final Object target;

    /**
     * Every case casts target without a check, so the action value must match the runtime type
     * that case expects; a mismatch throws ClassCastException when the view is clicked, not when
     * the listener is built.
     */
    public ClickDispatcher3(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object target = this.target;

        // Each case ends in a break, so exactly one action runs per click.
        switch (action) {
            // Action 0 accepts any Activity as target and only finishes it.
            case 0:
                ((Activity) target).finish();
                break;
            // Toggles the app drawer's color sort, but only when the premium check on the tab
            // host's context returns true; a false result leaves every preference and view
            // unchanged. That context must be an Activity because of the cast.
            case 1: {
                boolean enableColorSort;
                AppsCustomizeTabHost appsCustomizeTabHost = (AppsCustomizeTabHost) target;
                Context mContext = appsCustomizeTabHost.context;
                if (LauncherUtils.checkPremiumAndPrompt((Activity) mContext)) {

                    // A stored order of 5 turns color sort off and stores 0; any other value, for
                    // example 2, turns it on and stores 5.
                    int appsSortOrder = ThemePrefs.getAppsSortOrder(appsCustomizeTabHost.getContext());
                    // Sort order 5 is the color sort
                    enableColorSort = appsSortOrder != 5;


                    // Save the current sort order
                    ThemePrefs.setAppsSortOrder(mContext, enableColorSort ? 5 : 0);

                    // Update the button colors
                    ImageView imageView = appsCustomizeTabHost.colorSortButton;
                    // Turning color sort on removes the tint from the button, and turning it off
                    // applies the tint again; the matching selected or unselected icon is set
                    // after that.
                    if (enableColorSort) {
                        imageView.clearColorFilter();
                    } else {
                        ImageTintHelper.applyTint(mContext, imageView);
                    }
                    int i = enableColorSort ? R.drawable.ic_color_sort_select : R.drawable.ic_color_sort_unselect;
                    // Set the correct icon (depending on the state)
                    appsCustomizeTabHost.colorSortButton.setImageResource(i);

                    // Set only when this click forces the drawer orientation to N Style, so the
                    // inset step below takes the 50 branch without relying on the preference it
                    // reads again.
                    boolean updateNStyleMinHeight = false;

                    if (enableColorSort) {
                        // For the two plugin launcher models the quick keyboard is hidden and the
                        // orientation preference is left alone; any other model shows the
                        // keyboard, and an orientation other than N Style or Horizontal is first
                        // replaced by N Style.
                        if (ThemePrefs.getLauncherModel(appsCustomizeTabHost.getContext()).equals("com.model.x.launcher.s10.plugin") ||
                                ThemePrefs.getLauncherModel(appsCustomizeTabHost.getContext()).equals("com.model.x.launcher.os.plugin")) {
                            appsCustomizeTabHost.setQuickKeyboardVisible(false);
                        } else {
                            String drawerSlideOrientation = ThemePrefs.getDrawerSlideOrientation(mContext);
                            if (!"N Style".equals(drawerSlideOrientation) && !"Horizontal".equals(drawerSlideOrientation)) {
                                PreferenceHelper helper = PreferenceHelper.getInstance(mContext);
                                helper.commitString(PreferenceHelper.getPrefName(mContext), "pref_drawer_slide_orientation", "N Style");
                                updateNStyleMinHeight = true;
                            }
                            appsCustomizeTabHost.setQuickKeyboardVisible(true);
                        }
                    } else {
                        appsCustomizeTabHost.setQuickKeyboardVisible(false);
                    }


                    View bgNav = appsCustomizeTabHost.navBarBg;
                    // Runs only when both the navigation background and the search keyboard exist,
                    // and sets keyboard visibility again, so its choice replaces the one made
                    // above. Example: color sort on with orientation Horizontal shows the keyboard
                    // above, then here the orientation is not N Style, so the inset grows by 0 and
                    // the keyboard is hidden.
                    if (bgNav != null && appsCustomizeTabHost.searchKeyboard != null) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bgNav.getLayoutParams();

                        DisplayMetrics metrics = appsCustomizeTabHost.getContext().getResources().getDisplayMetrics();
                        int maxHeight;
                        // The keyboard inset is the nav background's layout height plus 0, or plus
                        // 50 converted through the display metrics; the 50 case needs color sort
                        // on with an N Style orientation, or an orientation forced on this click.
                        if (!updateNStyleMinHeight && (!enableColorSort || !ThemePrefs.getDrawerSlideOrientation(appsCustomizeTabHost.getContext()).equals("N Style"))) {
                            maxHeight = TypedDelegate.dimensionToPixels(0f, metrics);
                            appsCustomizeTabHost.setQuickKeyboardVisible(false);
                        } else {
                            maxHeight = TypedDelegate.dimensionToPixels(50f, metrics);
                            appsCustomizeTabHost.setQuickKeyboardVisible(true);
                        }
                        appsCustomizeTabHost.searchKeyboard.setInsert(layoutParams.height + maxHeight);
                    }
                }
                break;
            }

            // Opens the battery usage screen; the target may be any Context.
            case 2: {
                Context context = (Context) target;
                int h = CardWeatherClockCalendar1.DEFAULT_VALUE;
                LauncherUtilities.openBatteryUsage(context);
                break;
            }
            // A null input field makes the click do nothing; otherwise the text is cleared when
            // present and the helper is refreshed after the clear.
            case 3: {
                SwitchHelper switchHelper = (SwitchHelper) target;
                EditText editText = switchHelper.input;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    switchHelper.refresh();
                }
                break;
            }

            // Actions 4 and 5 differ from action 0 only in the cast, so a target of any other
            // activity type throws.
            case 4: {
                ((ClockSettingActivity) target).finish();
                break;
            }
            case 5: {
                ((FolderSuperConfigActivity) target).finish();
                break;
            }

            // Once the apply button and view model exist, every path posts exactly one
            // ResultChecks to the view model's applyResult, wrapping either the unit value on
            // success or a ResultFailure that holds the cause.
            case 6: {
                FontPreviewActivity activity = (FontPreviewActivity) target;
                View view2 = activity.applyButton;
                if (view2 != null) {
                    // The button is disabled before any check runs, and no branch here enables it
                    // again.
                    view2.setEnabled(false);
                    FontPreviewViewModel viewModel = activity.viewModel;
                    // A missing view model or apply button is reported through throwUninitialized
                    // with the property name; the throw null after it runs only if that helper
                    // returns.
                    if (viewModel == null) {
                        ColorUtils.throwUninitialized("viewModel");
                        throw null;
                    }

                    FontEntry e = viewModel.entry;
                    // With no font entry bound, the failure is posted without touching the font
                    // handler.
                    if (e == null) {
                        PostingLiveData c = viewModel.applyResult;
                        IllegalStateException e2 = new IllegalStateException("no entry bound");
                        ResultFailure f = new ResultFailure(e2);
                        c.setValue(new ResultChecks(f));
                    } else {
                        String savePrefStr = e.toSavePrefStr();
                        AppLogger appLogger = AppLogger.INSTANCE;
                        appLogger.tag("FontPreview.VM");
                        LogHelper.debug(savePrefStr);
                        LauncherFontHandler launcherFontHandler = FontApplierRegistry.applier;

                        PostingLiveData c2 = viewModel.applyResult;
                        if (launcherFontHandler == null) {
                            IllegalStateException e3 = new IllegalStateException("FontApplier not registered");
                            ResultFailure f2 = new ResultFailure(e3);
                            c2.setValue(new ResultChecks(f2));
                        } else {

                            Object result;
                            try {
                                // A false return becomes an IllegalStateException, so the catch
                                // below wraps it like any thrown error; catching Throwable also
                                // turns errors, not just exceptions, into a ResultFailure.
                                boolean bl = launcherFontHandler.applyFont(savePrefStr);
                                if (bl) {
                                    result = UnitValue.INSTANCE;
                                } else {
                                    throw new IllegalStateException("FontApplier.applyFont returned false");
                                }
                            } catch (Throwable e5) {
                                result = new ResultFailure(e5);
                            }

                            c2.setValue(new ResultChecks(result));
                        }
                    }
                } else {
                    ColorUtils.throwUninitialized("applyButton");
                    throw null;
                }
                break;
            }
            // Saving starts only when the frame view has an image path; with none, the click does
            // nothing and no loading overlay appears.
            case 7: {
                FrameEditActivity activity = (FrameEditActivity) target;
                String s = activity.getFrameView().imagePath;
                if (s != null) {
                    activity.getBinding().loadingLayout.setVisibility(View.VISIBLE);
                    activity.getBinding().loadingText.setText("Saving");
                    FrameEditView vs = activity.getFrameView();
                    // This runnable holds the activity and image path and is handed to the
                    // background save task, together with the frame view, its rl_bg child and the
                    // collected add views.
                    TaskRunnable4 taskRunnable2 = new TaskRunnable4(11, activity, s);
                    ArrayList list = new ArrayList();
                    FrameEditView.collectAddImageViews(vs, list);
                    // Each AddImageView in the frame view gets setDrawAdd(false) on the click
                    // thread, so the change is made before the background task is started.
                    for (int i = 0; i < list.size(); i++) {
                        ((AddImageView) list.get(i)).setDrawAdd(false);
                    }

                    View background = vs.findViewById(R.id.rl_bg);
                    ThreadUtils.runInBackground(new ImageSaveTask(vs, background, taskRunnable2, list));
                }

                break;
            }
            case 8:
                // Click handling is passed to the clock's static handler, which receives both the
                // clock and the clicked view.
                LiuDigtalClock.handleClick((LiuDigtalClock) target, v);
                break;
            // Opens the icon pack picker on the parent fragment manager; its callback, set before
            // show, wraps the preference fragment that was clicked.
            case 9: {
                Fragment fragment = (IconPackPrefFragment) target;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                ResultCallback2 callback = new ResultCallback2(9, fragment);
                IconPackSelectFragment dialog = new IconPackSelectFragment();
                dialog.callback = callback;
                dialog.show(parentFragmentManager, "IconPackSelectFragment");
                break;
            }
            case 10:
                // The activity finished is the one held in the target's activity field, not the
                // target itself.
                NotificationToolbarMoreActivity moreActivity = (NotificationToolbarMoreActivity) target;
                moreActivity.activity.finish();
                break;

            case 11: {
                // The home reset runs first, with the same activity that is finished afterwards.
                Activity activity = (SetDefaultLauncherActivity) target;
                HomeReset.reset(activity);
                activity.finish();
                break;
            }

            case 12:
                // modified is set before the crop view switches to mode 1 and update runs with
                // three false flags.
                CropState cropState = (CropState) target;
                cropState.modified = true;
                cropState.cropView.setMode(1);
                cropState.update(false, false, false);
                break;
            case 13:
                // The color editor sheet gets the edit layer's current fill, assigned before show,
                // and opens on the child fragment manager.
                IconStudioEditFragment editFragment = (IconStudioEditFragment) target;
                FragmentManager childFragmentManager = editFragment.getChildFragmentManager();
                ColorInfo fill = editFragment.getEditLayer().getFill();
                ColorEditBottomFragment colorEditBottomFragment = new ColorEditBottomFragment();
                colorEditBottomFragment.colorInfo = fill;
                colorEditBottomFragment.show(childFragmentManager, "ColorEditBottomSheetFragment");

                break;

            case 14:
                // The liked flag is read once to pick the branch and flipped only at the end, so
                // the icon and store calls follow the new state while the flag still holds the old
                // one. Example: liked with 10 likes gives 9, the unselected icon, removeLiked,
                // setLiked false, a saved and shown count of 9, then liked false.
                ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) target;
                if (themeDetailActivity.getThemeBean().liked) {
                    themeDetailActivity.getThemeBean().likeCount--;  // 减少点赞数
                    themeDetailActivity.getBinding().loveIcon.setImageResource(R.drawable.ic_love);
                    ThemeUtil.removeLiked(themeDetailActivity, themeDetailActivity.getThemeBean());
                    ThemeUtil.setLiked(themeDetailActivity, themeDetailActivity.getThemeBean().themeId, false);
                } else {
                    themeDetailActivity.getThemeBean().likeCount++;  // 增加点赞数
                    themeDetailActivity.getBinding().loveIcon.setImageResource(R.drawable.ic_love_selected);
                    ThemeUtil.addLiked(themeDetailActivity, themeDetailActivity.getThemeBean());
                    ThemeUtil.setLiked(themeDetailActivity, themeDetailActivity.getThemeBean().themeId, true);
                }
                // After either branch, the new count is stored under the theme id and then shown
                // as text.
                String themeId = themeDetailActivity.getThemeBean().themeId;
                ThemeUtil.saveLikeCount(themeDetailActivity, themeDetailActivity.getThemeBean().likeCount, themeId);
                // 更新UI显示
                themeDetailActivity.getBinding().loveCount.setText(String.valueOf(themeDetailActivity.getThemeBean().likeCount));
                // 切换状态
                themeDetailActivity.getThemeBean().liked = !themeDetailActivity.getThemeBean().liked;
                break;

            case 15:
                // setPackage limits the goto_categories_action broadcast to receivers in the app's
                // own package.
                ThemeLatestAdapter adapter = (ThemeLatestAdapter) target;
                Intent intent = new Intent();
                intent.setAction("goto_categories_action");
                intent.setPackage(adapter.activity.getPackageName());
                adapter.activity.sendBroadcast(intent);
                break;
            // Applies the previewed theme in a fixed order: save and broadcast the choice, sync
            // widget resources, schedule preview and apply work, start the wallpaper task, copy
            // apply options into preferences, then post a delayed task on the loading view.
            case 16: {
                ThemePreviewActivity themePreviewActivity = (ThemePreviewActivity) target;
                // The progress view serves as a guard: the sequence runs only while it is GONE and
                // makes it VISIBLE first, so a click while it shows does nothing.
                if (themePreviewActivity.getBinding().applyProgress.getVisibility() == View.GONE) {
                    themePreviewActivity.getBinding().applyProgress.setVisibility(View.VISIBLE);
                    // The applied package and name are saved before the two broadcasts go out;
                    // both broadcasts are limited to this app's package, and the second action
                    // string is built from the package name.
                    String themePackage = themePreviewActivity.getBean().packageName;
                    ThemeUtil.saveAppliedPackage(themePreviewActivity, themePackage);
                    String themeTitle = themePreviewActivity.getBean().themeName;
                    ThemeUtil.saveAppliedName(themePreviewActivity, themeTitle);
                    Intent intent2 = new Intent("action_download_and_apply_theme");
                    intent2.putExtra("extra_theme_package_name", themePreviewActivity.getBean().packageName);
                    intent2.setPackage(themePreviewActivity.getPackageName());
                    themePreviewActivity.sendBroadcast(intent2);
                    Intent intent3 = new Intent(themePreviewActivity.getPackageName() + ".ACTION_APPLY_THEME");
                    String fileName = themePreviewActivity.getBean().themeName;
                    intent3.putExtra("EXTRA_THEME_FILE_NAME", fileName);
                    intent3.putExtra("EXTRA_THEME_PKG", themePreviewActivity.getBean().packageName);
                    intent3.putExtra("EXTRA_THEME_NAME", themePreviewActivity.getBean().themeName);
                    intent3.setPackage(themePreviewActivity.getPackageName());
                    themePreviewActivity.sendBroadcast(intent3);
                    // The theme directory is THEME_DIR plus the untrimmed theme name; the trimmed
                    // name is used only for the wallpaper path further down.
                    final String themesDir = FileUtils.THEME_DIR;
                    String themeDirName = themePreviewActivity.getBean().themeName;
                    final Context applicationContext = themePreviewActivity.getApplicationContext();
                    final File file = new File(themesDir, themeDirName);
                    AppLogger appLogger = AppLogger.INSTANCE;
                    appLogger.tag("ThemeWidgetSync");
                    LogHelper.debug(file.getAbsolutePath(), Boolean.FALSE);
                    // This shared empty list stands for no widgets in every fallback below.
                    final List list2 = DefaultLists.EMPTY;

                    // Collect downloadable widgets from the theme config
                    Object configResult;
                    // Loading the reset config from the directory's parent and name is wrapped so
                    // that any throw becomes a ResultFailure; a null parent is passed as an empty
                    // string.
                    try {
                        String parent = file.getParent();
                        if (parent == null) {
                            parent = "";
                        }
                        String name = file.getName();
                        configResult = LauncherResetConfigLoader.load(parent, name);
                    } catch (Throwable e) {
                        configResult = new ResultFailure(e);
                    }
                    List<WidgetApplyInfo> list3;
                    // On success, each configured widget with a non-empty download URL becomes a
                    // WidgetApplyInfo, and widgets without one are logged by name and dropped.
                    // Example: three widgets, one with an empty URL, give a list of two.
                    if (ResultChecks.exceptionOrNull(configResult) == null) {
                        LauncherResetConfig resetConfig = (LauncherResetConfig) configResult;
                        if (!resetConfig.getWidgets().isEmpty()) {
                            final Iterable<WidgetConfig> widgets = (Iterable) resetConfig.getWidgets();
                            final ArrayList<WidgetApplyInfo> list4 = new ArrayList<>();
                            for (WidgetConfig config : widgets) {
                                final String downloadUrl = config.getDownloadUrl();
                                WidgetApplyInfo info;
                                if (downloadUrl == null || downloadUrl.length() == 0) {
                                    final AppLogger instance2 = AppLogger.INSTANCE;
                                    instance2.tag("ThemeWidgetSync");
                                    LogHelper.warn(config.getWidgetName());
                                    info = null;
                                }
                                else {
                                    info = new WidgetApplyInfo(config.getWidgetType(), config.getWidgetName(), downloadUrl, null, null, config.getSpanX(), config.getSpanY(), null, null, null, null, null, config.getWidgetCategory(), 3992, null);
                                }
                                if (info != null) {
                                    list4.add(info);
                                }
                            }
                            list3 = list4;
                        } else {
                            list3 = list2;
                        }
                    }
                    else {
                        final AppLogger instance3 = AppLogger.INSTANCE;
                        instance3.tag("ThemeWidgetSync");
                        LogHelper.error();
                        list3 = list2;
                    }
                    List<WidgetApplyInfo> list5 = list2;
                    // The config list is used whenever it has entries; only an empty result falls
                    // back to icon_color_adapter.json inside the theme directory.
                    if (!list3.isEmpty()) {
                        final AppLogger instance4 = AppLogger.INSTANCE;
                        instance4.tag("ThemeWidgetSync");
                        LogHelper.debug(list3.size());
                        list5 = list3;
                    }
                    else {
                        // Fall back to the widget list in icon_color_adapter.json
                        final File file2 = new File(file, "icon_color_adapter.json");
                        List<WidgetApplyInfo> list6;
                        if (!file2.exists()) {
                            list6 = list2;
                        } else {
                            Object parsed;
                            try {
                                // optString gives an empty string when widget_cfgs is missing,
                                // which yields the empty list; otherwise Gson parses the text into
                                // WidgetApplyInfo items and only those with a download URL are
                                // kept.
                                final String optString = new JSONObject(FileBytesKt.readText(file2, CharsetHolder.CHARSET)).optString("widget_cfgs");
                                if (optString.length() == 0) {
                                    parsed = list2;
                                }
                                else {
                                    final Type b2 = new WidgetInfoListToken().type;
                                    final Object c = WidgetJson.GSON.fromJson(optString, b2);
                                    final Iterable iterable = (Iterable) (List) c;
                                    final ArrayList<WidgetApplyInfo> list8 = new ArrayList<>();
                                    for (final Object next3 : iterable) {
                                        final String downloadUrl = ((WidgetApplyInfo) next3).downloadUrl;
                                        if (downloadUrl != null && downloadUrl.length() != 0) {
                                            list8.add((WidgetApplyInfo) next3);
                                        }
                                    }
                                    parsed = list8;
                                }
                            }
                            catch (Throwable e) {
                                parsed = new ResultFailure(e);
                            }
                            // Any failure while reading or parsing, bad JSON included, is logged
                            // and replaced by the empty list, so the cast below always receives a
                            // List.
                            if (ResultChecks.exceptionOrNull(parsed) != null) {
                                final AppLogger instance5 = AppLogger.INSTANCE;
                                instance5.tag("ThemeWidgetSync");
                                LogHelper.error();
                                parsed = list2;
                            }
                            list6 = (List<WidgetApplyInfo>) parsed;
                        }
                        if (!list6.isEmpty()) {
                            final AppLogger instance6 = AppLogger.INSTANCE;
                            instance6.tag("ThemeWidgetSync");
                            LogHelper.debug(list6.size());
                            list5 = list6;
                        }
                    }
                    // With no widgets from either source nothing is downloaded; otherwise each
                    // widget is checked against the app's external files directory.
                    if (list5.isEmpty()) {
                        final AppLogger instance7 = AppLogger.INSTANCE;
                        instance7.tag("ThemeWidgetSync");
                        LogHelper.debug();
                    }
                    else {
                        final AppLogger instance8 = AppLogger.INSTANCE;
                        instance8.tag("ThemeWidgetSync");
                        LogHelper.debug(list5.size());
                        final WidgetResourceHelper widgetResourceHelper = new WidgetResourceHelper(29);
                        for (final WidgetApplyInfo widgetApplyInfo : list5) {
                            final String widgetName = widgetApplyInfo.widgetName;
                            Object o3;
                            try {
                                final String widgetType = widgetApplyInfo.widgetType;
                                // A widget's resources are expected under res, then the widget
                                // type, then the widget name, inside the external files directory.
                                o3 = new File(new File(new File(applicationContext.getExternalFilesDir((String) null), "res"), widgetType), widgetName);
                            } catch (Throwable e) {
                                o3 = new ResultFailure(e);
                            }
                            File file4;
                            File file3;
                            // A path that failed to build leaves file3 null, which counts as
                            // missing and leads to a download.
                            if ((file3 = (File) (o3 instanceof ResultFailure ? null : o3)) != null) {
                                file4 = new File(file3, "layer_cfg.json");
                            }
                            else {
                                file4 = null;
                            }
                            // Skip widgets whose resources are already present
                            if (file3 == null || file4 == null || !file4.isFile()) {
                                // Resources count as present only when layer_cfg.json exists as a
                                // regular file; without it the widget is downloaded again, with a
                                // logger named after the widget.
                                widgetResourceHelper.downloadWidgetResources(applicationContext, widgetApplyInfo, file, new WidgetDownloadLogger(widgetName));
                            }
                            else {
                                final AppLogger instance9 = AppLogger.INSTANCE;
                                instance9.tag("ThemeWidgetSync");
                                LogHelper.debug(widgetName, Boolean.FALSE);
                            }
                        }
                    }
                    // The preview container task is posted after 500 ms and the loading view task
                    // at the end of this case after 1200 ms; the theme apply job is launched on
                    // the background dispatcher in between.
                    themePreviewActivity.getBinding().previewContainer.postDelayed(new PreviewPostTask(5, themePreviewActivity), 500L);

                    kotlinx.coroutines.CoroutineScope scope = PrimeHelper.scopeOf(themePreviewActivity);
                    CoroutineLauncher.launch(scope, DispatcherProvider.background, null, new ThemeApplyJob(themePreviewActivity, null, 0), 2);
                    MobclickThemeReceiver.logEvent(themePreviewActivity.getApplicationContext(), "theme_click_apply");
                    String themeName = themePreviewActivity.getBean().themeName;
                    // Trim leading and trailing whitespace
                    int end = themeName.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // Characters at or below code 32 are trimmed from both ends, as String.trim
                    // does. Example: two leading spaces and one trailing space around Ocean give
                    // start 2 and end 6, so the result is Ocean; an empty or all-blank name gives
                    // an empty string.
                    while (start <= end) {
                        boolean isBlank = ColorUtils.compare(themeName.charAt(!startFound ? start : end), 32) <= 0;
                        if (startFound) {
                            if (!isBlank) {
                                break;
                            } else {
                                end--;
                            }
                        } else if (isBlank) {
                            start++;
                        } else {
                            startFound = true;
                        }
                    }
                    String trimmedName = themeName.subSequence(start, end + 1).toString();
                    String wallpaperPath = FileUtils.THEME_DIR + trimmedName + "/wallpaper.jpg";
                    // The external-storage copy is tried only when the theme-directory wallpaper
                    // is missing and no preview wallpaper is loaded. Even then, the task starts only if
                    // that file exists.
                    if (!FileUtils.fileExists(wallpaperPath) && themePreviewActivity.wallpaperBitmap == null) {
                        // Any exception while building or checking the external storage path is
                        // swallowed, and then no wallpaper task starts.
                        try {
                            wallpaperPath = Environment.getExternalStorageDirectory() + "/.ThemePlay/" + trimmedName + "/wallpaper.jpg";
                            if (FileUtils.fileExists(wallpaperPath)) {
                                CoroutineLauncher.launchOn(themePreviewActivity, DispatcherProvider.background, new WallpaperTask(themePreviewActivity, wallpaperPath, null, 5), 2);
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        // When a preview wallpaper is loaded, the task runs with the theme-directory
                        // path whether or not that file exists.
                        CoroutineLauncher.launchOn(themePreviewActivity, DispatcherProvider.background, new WallpaperTask(themePreviewActivity, wallpaperPath, null, 5), 2);
                    }

                    // The apply options are copied into launcher preferences: content scale, icon
                    // theme match, stroke auto fit, stroke color, the first adapt-all flag and the
                    // icon shape key. Some go through edit-then-apply helpers and the others
                    // through commit helpers.
                    float contentScale = themePreviewActivity.getApplyOptions().contentScale;
                    PreferenceHelper prefHelper1 = PreferenceHelper.getInstance(themePreviewActivity);
                    PreferenceHelper.putFloat(prefHelper1.edit(PreferenceHelper.getPrefName(themePreviewActivity)), contentScale, "theme_content_size_scale");
                    prefHelper1.apply();

                    int iconThemeMatch = themePreviewActivity.getApplyOptions().iconThemeMatch;
                    PreferenceHelper prefHelper2 = PreferenceHelper.getInstance(themePreviewActivity);
                    prefHelper2.commitInt(iconThemeMatch, PreferenceHelper.getPrefName(themePreviewActivity), "icon_theme_match");

                    boolean shapeStrokeColorAutoFit = themePreviewActivity.getApplyOptions().strokeAutoFit;
                    PreferenceManager.getDefaultSharedPreferences(themePreviewActivity);
                    PreferenceHelper prefHelper3 = PreferenceHelper.getInstance(themePreviewActivity);
                    prefHelper3.putBoolean(PreferenceHelper.getPrefName(themePreviewActivity), "shape_stroke_color_auto_fit", shapeStrokeColorAutoFit);
                    prefHelper3.apply();

                    int shapeStrokeColor = themePreviewActivity.getApplyOptions().strokeColor;
                    PreferenceManager.getDefaultSharedPreferences(themePreviewActivity);
                    PreferenceHelper prefHelper4 = PreferenceHelper.getInstance(themePreviewActivity);
                    prefHelper4.putInt(shapeStrokeColor, PreferenceHelper.getPrefName(themePreviewActivity), "shape_stroke_color");
                    prefHelper4.apply();

                    // This runs after the write above and stores the same
                    // shape_stroke_color_auto_fit value.
                    PreferenceManager.getDefaultSharedPreferences(themePreviewActivity);
                    PreferenceHelper prefHelper5 = PreferenceHelper.getInstance(themePreviewActivity);
                    prefHelper5.putBoolean(PreferenceHelper.getPrefName(themePreviewActivity), "shape_stroke_color_auto_fit", shapeStrokeColorAutoFit);
                    prefHelper5.apply();

                    // A null first flag is stored as false.
                    Boolean priorityLabel = themePreviewActivity.getApplyOptions().adaptAllFlags[0];
                    boolean shapeAdapterAllFpp = priorityLabel != null ? priorityLabel.booleanValue() : false;
                    PreferenceHelper prefHelper6 = PreferenceHelper.getInstance(themePreviewActivity);
                    prefHelper6.commitBoolean(PreferenceHelper.getPrefName(themePreviewActivity), "icon_shape_adapter_all_fpp", shapeAdapterAllFpp);

                    // BitmapLoader maps the shape option to a string key before it is stored under
                    // theme_icon_shape.
                    final String iconShape = BitmapLoader.shapeKey(themePreviewActivity.getApplyOptions().iconShape);
                    PreferenceHelper prefHelper7 = PreferenceHelper.getInstance(themePreviewActivity);
                    prefHelper7.commitString(PreferenceHelper.getPrefName(themePreviewActivity), "theme_icon_shape", iconShape);

                    themePreviewActivity.getBinding().loadingView.postDelayed(new TaskRunnable(0, themePreviewActivity), 1200L);
                }

                break;
            }
            case 17: {
                // Clearing the search empties the field, hides the clear button and shows the main
                // content again.
                ThemeSearchMainActivity activity = (ThemeSearchMainActivity) target;
                activity.getBinding().searchEdit.setText("");
                activity.getBinding().clearButton.setVisibility(View.GONE);
                activity.getBinding().mainContent.setVisibility(View.VISIBLE);
                break;
            }
            case 18: {
                // Same like toggle as action 14 but for wallpapers: the count changes inside each
                // branch, and the flag is flipped before the count text is updated. Example: not
                // liked with 4 likes gives the selected icon, addFavorite, setLiked true, a count
                // of 5, liked true and the text 5.
                WallpaperDetailFragment wallpaperDetailFragment = (WallpaperDetailFragment) target;
                if (wallpaperDetailFragment.getWallpaperData().liked) {
                    wallpaperDetailFragment.getBinding().loveIcon.setImageResource(R.drawable.ic_love);
                    AppInitializer.removeFavorite(wallpaperDetailFragment.getContext(), wallpaperDetailFragment.getWallpaperData());
                    String str3 = wallpaperDetailFragment.getWallpaperData().wallpaperId;
                    AppInitializer.setLiked(wallpaperDetailFragment.getContext(), str3, false);
                    // 减少点赞数
                    wallpaperDetailFragment.getWallpaperData().likeCount--;
                } else {
                    wallpaperDetailFragment.getBinding().loveIcon.setImageResource(R.drawable.ic_love_selected);
                    AppInitializer.addFavorite(wallpaperDetailFragment.getContext(), wallpaperDetailFragment.getWallpaperData());
                    String themeId2 = wallpaperDetailFragment.getWallpaperData().wallpaperId;
                    AppInitializer.setLiked(wallpaperDetailFragment.getContext(), themeId2, true);
                    // 增加点赞数
                    wallpaperDetailFragment.getWallpaperData().likeCount++;
                }
                wallpaperDetailFragment.getWallpaperData().liked = !wallpaperDetailFragment.getWallpaperData().liked;
                // 更新UI
                wallpaperDetailFragment.getBinding().loveCount.setText(String.valueOf(wallpaperDetailFragment.getWallpaperData().likeCount));
                break;
            }
            case 19:
                // The weather screen is launched with the widget's host context, not the clicked
                // view's context.
                WidgetWeatherActivity.launch(((WeatherWidgetHolder) target).widget.getHostContext());
                break;

            case 20:
                // A holder with no bound entry ignores the click; otherwise its click callback
                // receives the entry.
                WidgetEntryViewHolder holder = (WidgetEntryViewHolder) target;
                WidgetEntry entry = holder.entry;
                if (entry != null) {
                    holder.onEntryClick.invoke(entry);
                    break;
                }
                break;

            default:
                // Any action value not handled above, negative ones included, lands here, so the
                // target must then be of the type cast below.
                ads_mobile_sdk.r00.a((ads_mobile_sdk.lv2) this.target, v);
                break;

        }
    }
}
