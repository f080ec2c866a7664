/*
 * Handles a click by running one of nine actions chosen by kind on the single target object, which
 * is cast to the type that action needs. The actions save a search widget style and broadcast it,
 * reset the home screen, open help, dismiss dialogs, set a wallpaper, broadcast a request to open
 * the 3D wallpaper screen, close or update weather settings, and add a workspace screen. Nothing
 * is kept between clicks; each branch uses only its target and the clicked view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.CheckedTextView;

import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.midelor.launcherguide.HomeReset;
import com.model.x.launcher.R;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.util.HelpActivity;
import com.jallevia.widget.search.SelectSearchStyleActivity;

import java.util.HashMap;

public final class ClickActionListener3 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 7 have their own case, and any other value takes the
     * workspace case.
     */
    public final int kind;
    public final Object target;

    public ClickActionListener3(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                SelectSearchStyleActivity activity = (SelectSearchStyleActivity) object;
                int appWidgetId = activity.appWidgetId;
                int id = view.getId();
                // The clicked view's id picks the style string; any other id stores an empty
                // string.
                String style = id == R.id.enhanced_search_style ? "enhanced_style"
                        : id == R.id.google_search_style ? "google_style" : "";
                // The style is saved with the widget id as its key; commit writes synchronously,
                // so the value is stored before the broadcast below goes out.
                activity.getSharedPreferences("search_widget_pref", Context.MODE_MULTI_PROCESS).edit().putString("" + appWidgetId, style).commit();
                // The broadcast carries the widget id and the drop flag and is limited to one
                // package, after which the activity closes.
                Intent intent = new Intent("action_create_search_widget_view");
                intent.putExtra("appWidgetId", activity.appWidgetId);
                int state = SearchWidgetState.current;
                intent.putExtra("is_drop_widget", activity.dropWidget);
                intent.setPackage("com.model.x.launcher");
                activity.sendBroadcast(intent);
                activity.finish();
                return;
            }
            case 1: {
                DialogActionHolder holder = ((ResetHomeDialog) object).actionHolder;
                // Without an action holder the click does nothing; otherwise the dialog is
                // dismissed before the home reset runs on the holder's launcher.
                if (holder != null) {
                    ((ResetHomeDialog) holder.dialog).dismiss();
                    Launcher launcher = holder.launcher;
                    boolean enabled = LauncherSetting.enabled;
                    HomeReset.resetHome(launcher);
                }
                return;
            }
            case 2: {
                Context context = ((TeachingView) object).context;
                boolean enabled = LauncherSetting.enabled;
                // Opens the help screen from the teaching view's context with two fixed integer
                // extras.
                Intent intent = new Intent(context, HelpActivity.class);
                intent.putExtra("show_or_hide_title", 101);
                intent.putExtra("switch_webview_select", 201);
                context.startActivity(intent);
                return;
            }
            case 3: {
                ((PopupDialog) object).dismiss();
                return;
            }
            case 4: {
                WallpaperCropperActivity activity = (WallpaperCropperActivity) object;
                // When the target choice is skipped, or the choice dialog is not supported, the
                // wallpaper task starts at once on the shared thread pool with the value 1.
                if (activity.skipTargetChoice) {
                    new SetWallpaperTask(activity, activity, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } else if (CustomIconLoader.isSupported()) {
                    // let the user pick where the wallpaper is applied
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_MaterialComponents_Light_Dialog_Alert);
                    builder.setTitle(R.string.wallpaper_instructions);
                    // Taps on the dialog's items go to a DialogClickAction of kind 5 that holds
                    // this listener.
                    DialogClickAction onClickListener = new DialogClickAction(5, this);
                    AlertParams params = builder.params;
                    params.items = params.context.getResources().getTextArray(R.array.which_wallpaper_options);
                    params.itemClickListener = onClickListener;
                    builder.show();
                    AlertDialog2 dialog = builder.dialog;
                    if (dialog != null) {
                        // The corner radius is set only if the builder holds a dialog after show.
                        dialog.setCornerRadius(activity.getResources().getDimension(R.dimen.ts_round_corner_20));
                    }
                } else {
                    new SetWallpaperTask(activity, activity, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                return;
            }
            case 5: {
                Intent intent = new Intent();
                int tab = WallpaperTabActivity.tabIndex;
                // Sends the open_wallpaper3d action as a broadcast limited to the activity's own
                // package.
                intent.setAction("open_wallpaper3d");
                Context context = (WallpaperTabActivity) object;
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
                return;
            }
            case 6: {
                ((WidgetWeatherActivity) object).finish();
                return;
            }
            case 7: {
                WeatherUnitDialog dialog = (WeatherUnitDialog) object;
                CheckedTextView unitView = dialog.unitCheckView;
                // Each click flips the check; checked stores the unit C and unchecked stores F,
                // both in the activity's preference editor and in its unit field.
                unitView.setChecked(!unitView.isChecked());
                boolean checked = unitView.isChecked();
                WidgetWeatherActivity activity = dialog.activity;
                if (checked) {
                    activity.editor.putString("unit", "C");
                    activity.unit = "C";
                } else {
                    activity.editor.putString("unit", "F");
                    activity.unit = "F";
                }
                return;
            }
            default: {
                Workspace workspace = (Workspace) object;
                // A new screen is inflated only when the screen map has an entry for -401; it is
                // stored under -201, inserted just before the last child with the launcher
                // handling its clicks and the workspace its long presses, and then empty
                // placeholder screens are removed.
                Long screenId = -201L;
                HashMap screens = workspace.scrollingIndicators;
                if (screens.containsKey(-401L)) {
                    CellLayout layout = (CellLayout) workspace.launcher.getLayoutInflater()
                            .inflate(R.layout.workspace_screen, null);
                    layout.setOnLongClickListener(workspace.onWorkspaceLongPressListener);
                    layout.setOnClickListener(workspace.launcher);
                    layout.setSoundEffectsEnabled(false);
                    screens.put(screenId, layout);
                    workspace.emptyPlaceholderScreenIds.add(workspace.getChildCount() - 1, screenId);
                    workspace.addView(layout, workspace.getChildCount() - 1);
                    layout.setBackgroundAlpha(1.0F);
                    workspace.removeEmptyPlaceholderScreens();
                }
                return;
            }
        }
    }
}
