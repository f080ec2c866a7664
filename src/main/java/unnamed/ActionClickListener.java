/*
 * Routes clicks for many unrelated screens through one listener class. Each instance pairs an
 * action code with a target object, and onClick switches on the code, casts the target to the type
 * that code expects and runs that one action. Every case returns as soon as its work is done. The
 * code and the target type must agree when the listener is built; a mismatched pair only fails,
 * with a ClassCastException, when the view is clicked. Any code outside 0 to 26 goes to the
 * default branch, which treats the target as a weather widget holder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.feedback_client.MainActivity;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.midelor.wallpaperwall.WallpaperWallGuideActivity;
import com.model.x.launcher.R;
import com.videoclip.VideoClipActivity;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.guide.SetDefaultLauncherActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick: 0 to 26 each have their own branch, and every other value uses
     * the default.
     */
    public final int actionType;
    /**
     * Object the chosen case acts on; its runtime type must match the cast in that case.
     */
    public final Object target;

    public ActionClickListener(int actionType, Object target) {
        this.target = target;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View view) {
        int actionType = this.actionType;
        Object localVar = this.target;

        switch (actionType) {
            case 0: {
                AppsCustomizeTabHost host = (AppsCustomizeTabHost) localVar;
                // The workspace is shown only when the host's context is the Launcher activity;
                // with any other context the click does nothing.
                if (host.context instanceof Launcher) {
                    ((Launcher) host.context).showWorkspace();
                }
                return;
            }
            case 1: {
                ComposeWidgetView widget = (ComposeWidgetView) localVar;
                PackageManager pm = widget.getContext().getPackageManager();
                // A null intent means no calendar activity was found, and the click is ignored.
                Intent intent = LauncherUtils.findCalendarIntent(pm);
                if (intent != null) {
                    UiUtils.startActivitySafely(widget.getContext(), intent);
                }
                return;
            }
            case 2: {
                ((WallpaperFragment) localVar).handleClick();
                return;
            }
            case 3: {
                DecorationConfigFragment frag = (DecorationConfigFragment) localVar;
                androidx.fragment.app.z fm = frag.getParentFragmentManager();

                // The dialog opens on the decoration's current fill colour. The callback, built
                // with code 2 and this fragment, receives the colour the user picks.
                ColorInfo color = frag.getDecoration().getFill();
                int CODE_TRANSPARENT_SHOW = 0;
                ColorChangeCallback listener = new ColorChangeCallback(2, frag);

                ColorSelectFragment dialog = new ColorSelectFragment();
                dialog.transparentMode = CODE_TRANSPARENT_SHOW;
                dialog.colorInfo = color;
                dialog.listener = listener;

                // The tag is the name under which the fragment manager registers the dialog.
                String str = "ColorSelectFragment";
                dialog.show(fm, str);
                return;
            }
            case 4: {
                ((SearchBarHolder) localVar).startSearch();
                return;
            }
            case 5: {
                FontViewHolder holder = (FontViewHolder) localVar;
                FontEntry item = holder.entry;
                // While the holder has no bound entry, the click does nothing.
                if (item != null) {
                    holder.onFontClick.invoke(item);
                }
                return;
            }
            case 6: {
                HideAppsShowActivity act = (HideAppsShowActivity) localVar;
                // The chooser starts with the activity's current apps JSON, the localized
                // selection title and request code 69.
                int REQ = 69;

                ChoseAppsActivity.startForResult(act, act.appsJson,
                        act.getString(R.string.pref_common_select_application_title), REQ);
                return;
            }
            case 7: {
                HomeActivity act = (HomeActivity) localVar;

                String action = "apply_icon_pack";

                Intent intent = new Intent(action);
                String pkg = act.getApplication().getPackageName();

                // Setting the package to this app's own package name limits the broadcast to
                // receivers inside this app.
                intent.setPackage(pkg);
                act.sendBroadcast(intent);
                return;
            }
            case 8: {
                ImageItemHolder container = (ImageItemHolder) localVar;

                // Only items with a non-empty url open the wallpaper screen, with type 3 and the
                // item's position. Items without a url ignore the click.
                boolean hasUrl = CollectionUtils3.isNotEmpty(container.url);

                if (hasUrl) {
                    ConfigListener c = (ConfigListener) container.listener;

                    int TYPE_IMAGE = 3;

                    WallpaperFragment.open(c.getHost(), TYPE_IMAGE, container.position);
                }
                return;
            }
            case 9: {
                LiuDigtalClock.handleClick((LiuDigtalClock) localVar, view);
                return;
            }
            case 10: {
                MainActivity act = (MainActivity) localVar;

                Class<?> cls = FeedbackFAQActivity.class;

                Intent intent = new Intent(act, cls);
                Context ctx = act;
                ctx.startActivity(intent);
                return;
            }
            case 11: {
                com.google.android.material.datepicker.n picker = (com.google.android.material.datepicker.n) localVar;
                picker.A.setEnabled(picker.k().u());

                picker.y.toggle();

                int MODE_TEXT_INPUT = 1;

                // The mode flips between 1 and 0: a mode of 1 becomes 0, and any other value
                // becomes 1, so 0 becomes 1.
                picker.n = picker.n != MODE_TEXT_INPUT ? 1 : 0;

                // The description names the mode a further tap would switch to: for new mode 1 it
                // offers calendar input, otherwise text input.
                String desc = picker.n == MODE_TEXT_INPUT ? picker.y.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode) : picker.y.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode);
                picker.y.setContentDescription(desc);

                picker.o();
                return;
            }
            case 12: {
                NotificationToolbarMoreActivity act = (NotificationToolbarMoreActivity) localVar;

                // Reads five tab entries by key and joins them in a fixed order, each followed by
                // a semicolon, giving a form such as a;b;c;d;e;. A missing key adds the text null
                // to the string.
                String allApps = (String) act.tabTargets.get("TAB_ALL_APPS");
                String wifi = (String) act.tabTargets.get("TAB_WIFI");
                String data = (String) act.tabTargets.get("TAB_DATA");
                String battery = (String) act.tabTargets.get("TAB_BATTERY");
                String speed = (String) act.tabTargets.get("TAB_BOOST");

                StringBuffer builder = new StringBuffer();
                builder = builder.append(allApps).append(";");
                builder = builder.append(wifi).append(";");
                builder = builder.append(data).append(";");
                builder = builder.append(battery).append(";");
                builder = builder.append(speed).append(";");

                NotificationToolbarMoreActivity toolbar = act.activity;
                String tabs = builder.toString();

                // The joined string is saved under pref_notification_toolbar_more before the
                // activity finishes, so the order of the five appends defines the stored format.
                PreferenceHelper.getInstance(toolbar).putString(PreferenceHelper.getPrefsName(toolbar), "pref_notification_toolbar_more", tabs);

                PreferenceManager.getDefaultSharedPreferences(act.activity).getBoolean("pref_enable_notification_toolbar", false);

                act.activity.finish();
                return;
            }
            case 13: {
                PasswordToggleDelegate holder = (PasswordToggleDelegate) localVar;

                TextView field = holder.editText;
                if (field != null) {
                    // The caret position is saved before the transformation changes and restored
                    // after it, so toggling visibility keeps the cursor in place. A negative
                    // selection end, meaning no selection, is not restored.
                    int pos = field.getSelectionEnd();

                    TextView passwordField = holder.editText;
                    boolean hasTransformation = false;

                    if (passwordField != null) {
                        android.text.method.TransformationMethod transformation = passwordField.getTransformationMethod();
                        hasTransformation = transformation instanceof PasswordTransformationMethod;
                    }

                    TextView editor = holder.editText;

                    // If the text is masked, removing the transformation shows it; otherwise the
                    // password transformation masks it again.
                    if (hasTransformation) {
                        editor.setTransformationMethod(null);
                    } else {
                        android.text.method.PasswordTransformationMethod instance = PasswordTransformationMethod.getInstance();
                        editor.setTransformationMethod(instance);
                    }

                    if (pos >= 0) {
                        editor = holder.editText;
                        ((android.widget.EditText) editor).setSelection(pos);
                    }

                    // Runs after the toggle, so the holder's state reflects the new visibility.
                    holder.updateState();
                }
                return;
            }
            case 14: {
                PlayerControlView playback = (PlayerControlView) localVar;
                playback.j(!playback.Q);
                return;
            }
            case 15: {
                ControlBarsManager more = (ControlBarsManager) localVar;
                // Every click restarts the hide timer. Then the clicked view's id selects the show
                // or hide overflow animation, and any other id only resets the timer.
                more.resetHideTimer();

                int status = view.getId();
                int overflowShow = R.id.exo_overflow_show;

                if (status == overflowShow) {
                    more.overflowShowAnimator.start();
                    return;
                }

                int overflowHide = R.id.exo_overflow_hide;
                if (status == overflowHide) {
                    more.overflowHideAnimator.start();
                }
                return;
            }
            case 16: {
                SetDefaultLauncherActivity activity = (SetDefaultLauncherActivity) localVar;
                activity.finish();
                return;
            }
            case 17: {
                CropState crop = (CropState) localVar;
                // The crop is marked cancelled and its progress reset to 0 before update runs with
                // all three flags false.
                crop.cancelled = true;

                crop.loadingView.setProgress(0);

                boolean flag = false;
                crop.update(flag, flag, flag);
                return;
            }
            case 18: {
                OptionsFragment options = (OptionsFragment) localVar;

                // The child fragment manager is used, so the bottom sheet belongs to this
                // fragment. The sheet starts from the icon config's current colour.
                androidx.fragment.app.z host = options.getChildFragmentManager();

                ColorInfo color = options.getIconConfig().getColor();

                ColorEditBottomFragment frag = new ColorEditBottomFragment();
                frag.colorInfo = color;

                String name = "ColorEditBottomSheetFragment";
                frag.show(host, name);
                return;
            }
            case 19: {
                SidebarLayoutCustom sidebar = (SidebarLayoutCustom) localVar;

                Context context = sidebar.getContext();

                Intent intent = new Intent(context, SidebarEditActivity.class);

                String key = "isDark";
                boolean flag = false;

                // The sidebar editor always opens with isDark set to false from here.
                intent.putExtra(key, flag);

                context.startActivity(intent);
                return;
            }
            case 20: {
                ThemeFeedView theme = (ThemeFeedView) localVar;

                Context context = theme.getContext();
                String name = "com.theme.duo";
                int flags = PackageManager.GET_ACTIVITIES;
                try {
                    // The package lookup only decides between two paths: if it succeeds, the code
                    // goes on to try launching the package.
                    context.getPackageManager().getPackageInfo(name, flags);
                } catch (Exception e) {
                    // Not installed: send the user to the download page
                    CustomIconLoader.openDownloadPage(theme.getContext());
                    return;
                }

                Context ctx = theme.getContext();
                String pkg = "com.theme.duo";
                try {
                    PackageManager pm = ctx.getPackageManager();
                    // The download page also opens when the package has no launch intent or
                    // starting it throws. NEW_TASK lets the start work from the view's context
                    // even when that context is not an activity.
                    Intent intent = pm.getLaunchIntentForPackage(pkg);
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent);
                        return;
                    }
                } catch (Exception e) {
                }

                Context map = theme.getContext();
                CustomIconLoader.openDownloadPage(map);
                return;
            }
            case 21: {
                ThemeStoreFragment tabFragment = (ThemeStoreFragment) localVar;

                Context context = tabFragment.requireContext();
                // Opens the search screen with extra_tab set to theme.
                context.startActivity(new Intent(context, com.welrovan.theme.store.ThemeSearchMainActivity.class).putExtra("extra_tab", "theme"));
                return;
            }
            case 22: {
                ThemePreviewActivity activity = (ThemePreviewActivity) localVar;
                // Switches the screen to config mode: the config layout is shown and the preview
                // and apply bar are hidden. Then a new FragmentHost replaces the field on each
                // click, receives the theme util and goes into a transaction for config_container.
                activity.getBinding().configLayout.setVisibility(View.VISIBLE);
                activity.getBinding().previewLayout.setVisibility(View.GONE);

                activity.getBinding().applyBar.setVisibility(View.GONE);
                activity.fragment = new FragmentHost();

                FragmentHost host = activity.fragment;

                host.icon = activity.getThemeUtil();
                androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();

                androidx.fragment.app.a ft = new androidx.fragment.app.a(fm);
                host = activity.fragment;

                int containerId = R.id.config_container;

                ft.d(host, containerId);
                ft.g();
                return;
            }
            case 23: {
                FragmentHost fragmentHost = (FragmentHost) localVar;
                Activity activity = fragmentHost.requireActivity();
                activity.onBackPressed();
                return;
            }
            case 24: {
                ThemeSearchMainActivity activity = (ThemeSearchMainActivity) localVar;

                CharSequence text = activity.getBinding().searchEdit.getText();

                // A non-empty query is cleared and the default layout replaces the results. Only
                // an empty query closes the activity.
                if (text.length() > 0) {
                    activity.getBinding().searchEdit.setText("");
                    activity.getBinding().resultLayout.setVisibility(View.GONE);

                    activity.getBinding().defaultLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.finish();
                }
                return;
            }
            case 25: {
                VideoClipActivity activity = (VideoClipActivity) localVar;
                activity.onBackPressed();
                return;
            }
            case 26: {
                ActivityHolder holder = (ActivityHolder) localVar;
                ResultLauncher pickerLauncher = ((WallpaperWallGuideActivity) holder.activity).mediaPickerLauncher;

                // The request asks for images, with the limit from MediaPickerLimits.maxItems and
                // the default option. The media type is assigned twice, and the image type, set
                // last, is the one the launcher receives.
                int maxItems = MediaPickerLimits.maxItems();

                PickerOption option = PickerOption.DEFAULT;

                MediaPickRequest request = new MediaPickRequest();
                request.mediaType = DefaultMediaType.INSTANCE;
                MediaPickerLimits.maxItems();
                request.mediaType = ImageMediaType.INSTANCE;
                request.maxItems = maxItems;
                request.option = option;

                pickerLauncher.launch(request, null);
                return;
            }
            default: {
                // Handles every remaining action code, including any value above 26.
                WeatherWidgetHolder holder = (WeatherWidgetHolder) localVar;
                WidgetWeatherActivity.start(holder.hostView.getHostContext());
                return;
            }
        }
    }
}
