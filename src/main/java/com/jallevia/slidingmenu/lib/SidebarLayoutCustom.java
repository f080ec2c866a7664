/*
 * A sidebar that builds its cards from a semicolon-separated key list stored in preferences.
 * Construction shows only a centered progress bar and posts a ResetTask. loadContent then clears
 * widgetList, creates one view per recognised key in list order and posts a follow-up task. The
 * recent card matches the favourite manager's component names against the launcher's app list and
 * lays them out in one row.
 */
package com.jallevia.slidingmenu.lib;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.views.ObservableNestedScrollView;
import com.jallevia.slidingmenu.custom.SidebarClockWidget;
import com.midelor.blur.util.BlurConstraintLayout;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfo;
import unnamed.AutoScrollView;
import unnamed.CalendarWidget2;
import unnamed.FavoriteAppManager;
import unnamed.IosWeatherWidget;
import unnamed.MultiCallbackHolder;
import unnamed.ResetTask;
import unnamed.SidebarWeatherWidget;
import unnamed.ViewActionTask;

public class SidebarLayoutCustom extends FrameLayout {
    /**
     * The same five keys that loadContent turns into views.
     */
    public static final String[] sLabels = {"weather", "weather_os14", "recent", "calendar", "clock"};
    public boolean initialized;
    public ConstraintLayout contentView;
    public ViewGroup widgetList;
    public BlurConstraintLayout searchBar;
    public TextView searchIcon;
    public ObservableNestedScrollView scrollView;
    public ImageView settingButton;
    public View searchBgContainer;
    public ProgressBar progressBar;
    public AutoScrollView autoScroller;

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progressBar = new ProgressBar(context);
        addView(this.progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Posted rather than run, so the task runs later on the UI thread, after construction
        // returns.
        post(new ResetTask(28, this));
    }

    public static ArrayList<String> parseConfigList(String config) {
        ArrayList<String> list = new ArrayList<>();
        // A null or empty config yields an empty list. Empty pieces and repeats are dropped with
        // first-seen order kept, so "weather;;clock;weather" gives [weather, clock].
        if (!TextUtils.isEmpty(config)) {
            for (String key : config.split(";")) {
                if (!key.isEmpty() && !list.contains(key)) {
                    list.add(key);
                }
            }
        }
        return list;
    }

    public static List<String> parseList(String config) {
        return parseConfigList(config);
    }

    public void applyBlur(int level) {
        if (this.searchBar != null && this.searchBar.getBackground() != null) {
            // Alpha is 255 minus level, clamped to 0..255: level 100 gives 155, level 300 gives 0,
            // and a negative level gives 255.
            this.searchBar.getBackground().setAlpha(Math.max(0, Math.min(255, 255 - level)));
        }
    }

    public void loadContent(Context context) {
        // widgetList must already be assigned. Clearing it first makes repeated calls rebuild the
        // list rather than append to it.
        this.widgetList.removeAllViews();
        // The stored list falls back to the string resource when the preference is absent.
        String config = context.getSharedPreferences("sidebar_pref_name", Context.MODE_PRIVATE).getString("sidebar_list_cfg", context.getString(R.string.sidebar_list_cfg));
        for (String key : parseConfigList(config)) {
            View widget;
            switch (key) {
                case "weather":
                    widget = new SidebarWeatherWidget(context);
                    break;
                case "weather_os14":
                    widget = new IosWeatherWidget(context);
                    break;
                case "recent":
                    widget = recentCard(context);
                    break;
                case "calendar":
                    CalendarWidget2 calendar = new CalendarWidget2(context);
                    // The calendar gets a fixed id, and its config hook is called once before it
                    // is added.
                    calendar.setId(R.id.calendar_content);
                    calendar.onConfigChanged();
                    widget = calendar;
                    break;
                case "clock":
                    widget = new SidebarClockWidget(context, null);
                    break;
                // Unknown keys produce no view and are skipped.
                default:
                    widget = null;
                    break;
            }
            if (widget != null) {
                this.widgetList.addView(widget);
            }
        }
        post(new ViewActionTask(9, new MultiCallbackHolder(0, this)));
    }

    public View recentCard(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.recent_apps);
        card.addView(title);
        LinearLayout row = new LinearLayout(context);
        card.addView(row);
        Launcher launcher = Launcher.fromContext(context);
        // Asks for 4 entries; each one is a flattened component name string.
        for (Object name : FavoriteAppManager.getInstance(context).getRecentAndFavorites(4)) {
            ComponentName component = ComponentName.unflattenFromString((String) name);
            // Without a launcher there are no apps to match, so the row stays empty.
            for (Object item : launcher != null ? launcher.allApps : new ArrayList()) {
                AppInfo app = (AppInfo) item;
                // A name that doesn't parse gives a null component and matches nothing. Only the
                // first matching app is added for each name.
                if (component != null && component.equals(app.componentName)) {
                    TextView icon = new TextView(context);
                    icon.setText(app.title);
                    icon.setGravity(Gravity.CENTER_HORIZONTAL);
                    icon.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), app.icon), null, null);
                    // Tapping a cell starts the app's own intent from the given context.
                    icon.setOnClickListener(v -> context.startActivity(app.getIntent()));
                    // Zero width with weight 1 makes the cells share the row's width equally.
                    row.addView(icon, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                    break;
                }
            }
        }
        return card;
    }
}
