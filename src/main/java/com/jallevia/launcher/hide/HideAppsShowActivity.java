/*
 * Lists either hidden apps (mode 1001) or private-folder apps (mode 1002) in a paged
 * SimpleHideAppsView. The mode comes from an intent extra, and the matching JSON list comes from
 * ThemePrefs. reloadApps parses that JSON, keeps the installed model apps that match an entry,
 * sorts them, and then sizes the grid and page count for the screen. Edit screens return through
 * onActivityResult with new JSON; the handler saves it, sets the mode and reloads. start writes a
 * showing flag before launching.
 */
package com.jallevia.launcher.hide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.hideapps.App;
import com.jallevia.launcher.setting.pref.CommonSecurityAndPrivacyPrefActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActionClickListener;
import unnamed.AppInfo;
import unnamed.ClickDispatcher2;
import unnamed.ConfigListener;
import unnamed.HideAppsClickListener;
import unnamed.InsetsListener;
import unnamed.ViewInsetsCompat;
import unnamed.PreviewLoader;
import unnamed.LauncherAppState;
import unnamed.LauncherModel;
import unnamed.LauncherUtilities;
import unnamed.PreferenceHelper;
import unnamed.RoundedDrawable2;
import unnamed.ScreenUtils;
import unnamed.SystemBarStyler;
import unnamed.ThemePrefs;
import unnamed.UiUtils;
import unnamed.lz7;

public class HideAppsShowActivity  extends ConfigListener {

    /**
     * JSON text of the app list for the current mode. reloadApps parses it, and it is replaced on
     * each successful edit result.
     */
    public String appsJson;

    public SimpleHideAppsView appsView;
    /**
     * Parsed App entries. After reloadApps runs its parsing step, this is never null.
     */
    public ArrayList appList;

    /**
     * Static, so it is shared by every instance; onCreate overwrites it from the stored
     * preference.
     */
    public static boolean isShowing = false;

    /**
     * Display mode: 1001 for hidden apps, 1002 for the private folder. The constructor default is
     * 1001, and onCreate replaces it with the intent extra.
     */
    public int requestCode;

    /**
     * Writes pref_hide_apps_isshowing as true, then launches with the requested mode as an extra.
     * startActivity is used, not startActivityForResult.
     */
    public static void start(Activity context, int requestCode) {
        int[] values = ThemePrefs.values;
        PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getPrefsName(context), "pref_hide_apps_isshowing", true);
        Intent intent = new Intent(context, HideAppsShowActivity.class);
        intent.putExtra("extra_request_code", requestCode);
        context.startActivity(intent);
    }

    public HideAppsShowActivity() {
        super();
        requestCode = 1001;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful 1102 result opens the security and privacy settings screen.
        if (resultCode == RESULT_OK) {

            if (requestCode == 1102) {

                CommonSecurityAndPrivacyPrefActivity.start(this);
            }

        }

        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Code 33 carries the edited hidden-app list. Save errors are ignored, and the
                // reload still uses appsJson held in memory.
                if (requestCode == 33) {
                    this.requestCode = 1001;

                    this.appsJson = data.getStringExtra("intent_key_apps");

                    try {
                        ThemePrefs.saveHiddenApps(this, this.appsJson, false);
                    } catch (Exception e) {

                    }

                    this.reloadApps(false);
                } else if (requestCode == 69) {
                    this.requestCode = 1002;

                    this.appsJson = data.getStringExtra("intent_key_apps");

                    ThemePrefs.savePrivateFolderApps(this, this.appsJson);

                    this.reloadApps(false);
                }
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarStyler.applyDefaultSystemBarStyle(this);

        // The night style is set before setContentView, so the inflated layout uses it.
        if (ThemePrefs.isNightModeEnabled(this)) {
            this.setTheme(R.style.HideAppsDialog_Night);
        }

        UiUtils.setupEdgeToEdge(this.getWindow());
        UiUtils.setCutoutShortEdges(this.getWindow());
        // A missing extra falls back to hidden-apps mode (1001).
        this.requestCode = this.getIntent().getIntExtra("extra_request_code", 1001);
        this.setContentView(R.layout.hide_apps_show_activity_layout);
        View decorView = getWindow().getDecorView();

        InsetsListener insetsListener = new PreviewLoader(26);

        WeakHashMap tagMap = lz7.a;
        ViewInsetsCompat.setListener(decorView, insetsListener);


        this.isShowing = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_hide_apps_isshowing", false);

        this.appsView = ((SimpleHideAppsView) this.findViewById(R.id.hide_app_viewgroup));

        // Any mode other than 1001 or 1002 loads no JSON here, and reloadApps then skips parsing.
        if (this.requestCode != 1001) {
            if (this.requestCode == 1002) {

                ((TextView) this.findViewById(R.id.hide_apps_show_title)).setText(R.string.editmode_private_folder_title);

                this.appsJson = ThemePrefs.getPrivateFolderApps(this);
            }
        } else {

            this.appsJson = ThemePrefs.getHiddenAppsList(this);
        }

        ImageView imageView;
        ((ImageView) findViewById(R.id.hide_app_edit_button))
                .setOnClickListener(new HideAppsClickListener(this, 0));
        imageView = ((ImageView) this.findViewById(R.id.hide_app_notify_button));
        // The notify button is shown only in hidden-apps mode and only while isDebugOverlay is
        // false.
        if (this.requestCode == 1001) {

            if (!LauncherUtilities.isDebugOverlay) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(new ClickDispatcher2(10, this));
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        ImageView tipButton = this.findViewById(R.id.hide_app_tip_button);

        View newViewLinearlayout;
        int mode = this.requestCode;
        // In mode 1002 the list gets a rounded translucent background, the button row is hidden
        // and the add button is wired. In mode 1001 the tip button is shown and the add button is
        // hidden.
        if (mode != 1001) {
            if (mode == 1002) {
                newViewLinearlayout = this.findViewById(R.id.hide_apps_linearlayout);
                if (newViewLinearlayout != null) {
                    RoundedDrawable2 ggg = new RoundedDrawable2();
                    ggg.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    ggg.paint.setStyle(Paint.Style.FILL);
                    ggg.radius = 0.0F;
                    ggg.rect = new RectF();
                    ggg.paint.setColor(Color.argb(51, 255, 255, 255));
                    ggg.invalidateSelf();
                    // The radius is 20 dp converted with the system density; for example, a
                    // density of 2.0 gives 40 px.
                    ggg.radius = (int) (20.0F * Resources.getSystem().getDisplayMetrics().density);
                    ggg.invalidateSelf();
                    newViewLinearlayout.setBackgroundDrawable(ggg);
                }

                newViewLinearlayout = this.findViewById(R.id.hide_apps_show_buttons);
                newViewLinearlayout.setVisibility(View.GONE);
                newViewLinearlayout = this.findViewById(R.id.private_folder_add_bt);
                if (newViewLinearlayout != null) {
                    newViewLinearlayout.setOnClickListener(new ActionClickListener(6, this));
                }
            }
        } else {

            tipButton.setVisibility(View.VISIBLE);
            tipButton.setOnClickListener(new HideAppsClickListener(this, 1));
            newViewLinearlayout = this.findViewById(R.id.private_folder_add_bt);
            if (newViewLinearlayout != null) {
                newViewLinearlayout.setVisibility(View.GONE);
            }
        }


        // Passing false makes the grid sizing below run as well as the list refresh.
        this.reloadApps(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clears and drops the view's list and removes its children, so the view holds no app
        // references after destroy.
        this.appsView.apps.clear();
        this.appsView.apps = null;
        this.appsView.removeAllViewsInLayout();
    }


    @Override
    public final void onRestart() {
        super.onRestart();
        // The slide-up exit animation is used only when PRO_TEST_MODE equals 1.
        if (Launcher.PRO_TEST_MODE == 1) {
            this.overridePendingTransition(0, R.anim.app_open_animation_slide_up_out);
        }

    }

    /**
     * Rebuilds the view's app list in modes 1001 and 1002, then re-sizes the grid unless
     * isValidateUpdate is true. Passing true refreshes the list only.
     */
    public final void reloadApps(boolean isValidateUpdate) {

        if (this.requestCode == 1001 || this.requestCode == 1002) {
            Gson gson = new Gson();

            try {
                // On a parse failure the exception is printed and appList keeps its previous
                // value; a null result becomes an empty list below.
                Object parseObject = gson.fromJson(this.appsJson, new AppListTypeToken().type);
                this.appList = (ArrayList) parseObject;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (this.appList == null) {
                this.appList = new ArrayList();
            }

            int size = this.appList.size();
            SimpleHideAppsView appsView = this.appsView;
            if (appsView != null) {
                ArrayList apps = this.appList;
                // Works on a shallow copy of the model's app list, so the loop is not tied to the
                // live model list; the copy is cleared afterwards.
                List localizedApps = ((ArrayList) LauncherAppState.get(appsView.getContext()).model.appData.apps.clone());
                ArrayList apps2 = appsView.apps;
                if (apps2 == null) {
                    appsView.apps = new ArrayList();
                } else {
                    apps2.clear();
                }

                // The result follows the model's order. Each model app is added at most once, and
                // saved entries with no installed match drop out.
                for (Object appInfo : localizedApps) {
                    Iterator<App> i = apps.iterator();
                    while (i.hasNext()) {
                        App app = i.next();
                        if (app.equal((AppInfo) appInfo)) {
                            appsView.apps.add(appInfo);
                            break;
                        }
                    }
                }

                localizedApps.clear();
                if (appsView.apps.size() != 0 && !appsView.apps.isEmpty()) {
                    Collections.sort(appsView.apps, LauncherModel.getComparator());
                }
            }
        }

        SimpleHideAppsView appsView = this.appsView;
        if (appsView != null && !isValidateUpdate) {
            boolean isLandscape = appsView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

            // Defaults are 2 rows by 4 columns in landscape and 3 by 3 in portrait.
            int row = isLandscape ? 2 : 3;
            int column = isLandscape ? 4 : 3;
            float distance = 4.1f;
            Context ctx = appsView.context;
            try {
                Display d = ((Activity) ctx).getWindowManager().getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                d.getMetrics(dm);
                int density = dm.densityDpi;
                int swidth = d.getWidth();
                int sheight = d.getHeight();
                // Diagonal in inches from pixels over dpi. For example, 1080x1920 at 480 dpi gives
                // about 2203/480, roughly 4.59. If this fails, distance stays 4.1 and the
                // larger-screen branch applies.
                distance = (float) Math.sqrt((double) (swidth * swidth + sheight * sheight)) / density;
            } catch (Exception e) {
            }

            // Screens of at least 4.1 inches use 4 rows, with 3 columns in landscape or 4 in
            // portrait; tablets get 5 columns.
            if (distance >= 4.1F) {
                column = isLandscape ? 3 : 4;
                if (appsView.getResources().getBoolean(R.bool.is_tablet)) {
                    column = 5;
                }
                row = 4;
            }

            Context context = appsView.getContext();
            int autofitColumnStyle = ScreenUtils.isLargeScreen(context,
                    context.getResources().getConfiguration().smallestScreenWidthDp) ? 6 : 0;
            // Large screens override both the column and row choices with 6 columns and 4 rows.
            if (autofitColumnStyle > 0) {
                column = autofitColumnStyle;
                row = 4;
            }

            // Pages needed are ceil(apps / (row*column)). For example, 13 apps at 4x4 gives 1
            // page, while 0 apps gives 0, which hides the indicator before the count is clamped to
            // 1.
            appsView.cellCount = (int) Math.ceil((float) appsView.apps.size() / (float) (row * column));
            View scrollerIndicator = appsView.getPageIndicator();
            if (scrollerIndicator != null) {
                scrollerIndicator
                        .setVisibility(appsView.cellCount == 0 ? View.INVISIBLE : View.VISIBLE);
            }
            appsView.cellCount = Math.max(1, appsView.cellCount);

            int padding = appsView.getResources()
                    .getDimensionPixelSize(R.dimen.apps_select_view_padding);
            if (isLandscape) {
                // Landscape uses half the padding, for example 24 px becomes 12 px.
                padding /= 2;
            }

            appsView.setPadding(padding, padding, padding, padding);
            appsView.setPageSpacing(padding);
            // The PageResetRunnable is posted, so it runs on the view's queue after the new
            // padding and page count are set.
            appsView.post(new PageResetRunnable(appsView));
        }

    }
}
