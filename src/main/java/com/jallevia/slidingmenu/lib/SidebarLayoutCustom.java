package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevia.launcher.views.ObservableNestedScrollView;
import com.jallevia.slidingmenu.custom.SidebarClockWidget;
import com.midelor.blur.util.BlurConstraintLayout;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutoScrollView;
import unnamed.IosWeatherWidget;
import unnamed.MultiCallbackHolder;
import unnamed.ResetTask;
import unnamed.SidebarWeatherWidget;
import unnamed.ViewActionTask;

public class SidebarLayoutCustom extends FrameLayout {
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
        post(new ResetTask(28, this));
    }

    public static ArrayList<String> parseConfigList(String config) {
        ArrayList<String> list = new ArrayList<>();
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
            this.searchBar.getBackground().setAlpha(Math.max(0, Math.min(255, 255 - level)));
        }
    }

    public void loadContent(Context context) {
        this.widgetList.removeAllViews();
        String config = context.getSharedPreferences("sidebar_pref_name", 0).getString("sidebar_list_cfg", context.getString(R.string.sidebar_list_cfg));
        for (String key : parseConfigList(config)) {
            View widget;
            switch (key) {
                case "weather":
                    widget = new SidebarWeatherWidget(context);
                    break;
                case "weather_os14":
                    widget = new IosWeatherWidget(context);
                    break;
                case "clock":
                    widget = new SidebarClockWidget(context, null);
                    break;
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
}
