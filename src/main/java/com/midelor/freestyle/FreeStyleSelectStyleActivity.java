/*
 * Lets the user pick a free-style widget style from a JSON list fetched over the network, then
 * opens the settings screen for that style. launch and start build an Intent carrying the widget
 * id and icon size. onCreate builds a two-column grid with a centered spinner in code and loads
 * the styles on a background thread. Tapping a cell passes the widget id and style name on and
 * closes this picker.
 */
package com.midelor.freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;
import androidx.recyclerview.widget.o;

import com.jallevia.launcher.Launcher;
import com.midelor.freestyle.bean.FreeStyleItemBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.BackgroundExecutor;
import unnamed.NetworkClient;
import unnamed.ObjectWrapper2;

public class FreeStyleSelectStyleActivity extends Activity {
    public static final String STYLES_URL = "https://cdn.widgets.example/free_style/free_style_cfg.json";
    public final ArrayList<FreeStyleItemBean> styles = new ArrayList<>();
    /**
     * This is a second name for the same list object, not a copy, so changes through either field
     * show in both.
     */
    public final ArrayList<FreeStyleItemBean> styleList = this.styles;
    public int widgetId;
    public int iconSize;
    public RecyclerView recyclerView;
    public View loadingView;

    public static class StyleHolder extends o {
        public StyleHolder(View view) {
            super(view);
        }
    }

    public static void launch(Context context, int widgetId, int iconSize) {
        Intent intent = new Intent(context, FreeStyleSelectStyleActivity.class);
        intent.putExtra("widget_id", widgetId);
        intent.putExtra("icon_size", iconSize);
        // A context that is not an Activity has no task to join, so starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * This is a blocking network call, so both callers run it on the background executor. Any
     * network or JSON failure is logged and yields an empty list. A null parse result also yields
     * an empty list, so the caller never receives null.
     */
    public static ArrayList<FreeStyleItemBean> loadStyles() {
        try {
            FreeStyleItemBean[] loaded = new Gson().fromJson(NetworkClient.fetchText(STYLES_URL, new Bundle()), FreeStyleItemBean[].class);
            return loaded == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(loaded));
        } catch (Exception e) {
            Log.w("FreeStyleSelectStyle", "Failed to load style configuration", e);
            return new ArrayList<>();
        }
    }

    public static void start(Launcher launcher, int widgetId, int iconSize) {
        launch(launcher, widgetId, iconSize);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.widgetId = getIntent().getIntExtra("widget_id", -1);
        this.iconSize = getIntent().getIntExtra("icon_size", 0);
        FrameLayout root = new FrameLayout(this);
        this.recyclerView = new RecyclerView(this);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The overrides report the size of styles as the item count, create a plain TextView per
        // cell, and bind the style's preview name and a click handler.
        this.recyclerView.setAdapter(new g() {
            @Override
            public int b() {
                return FreeStyleSelectStyleActivity.this.styles.size();
            }

            @Override
            public o k(ViewGroup parent, int viewType) {
                return new StyleHolder(new TextView(parent.getContext()));
            }

            @Override
            public void i(o holder, int position) {
                FreeStyleItemBean bean = FreeStyleSelectStyleActivity.this.styles.get(position);
                ((TextView) holder.itemView).setText(bean.getPreview_name());
                // The lambda captures the bean bound at this position, so a tap selects the style
                // shown in that cell.
                holder.itemView.setOnClickListener(v -> select(bean));
            }
        });
        root.addView(this.recyclerView);
        this.loadingView = new ProgressBar(this);
        root.addView(this.loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
        // The wrapper is created on the main thread. loadStyles then runs on the background
        // executor, and its result is passed to notifyListChanged from that worker thread.
        ObjectWrapper2 listener = new ObjectWrapper2(0, this);
        BackgroundExecutor.execute(() -> listener.notifyListChanged(loadStyles()));
    }

    /**
     * Passes the preview name, which the settings screen matches against each style's preview
     * name. finish removes this picker from the back stack.
     */
    public void select(FreeStyleItemBean bean) {
        Intent intent = new Intent(this, FreeStyleSettingActivity.class);
        intent.putExtra("widget_id", this.widgetId);
        intent.putExtra("style_name", bean.getPreview_name());
        startActivity(intent);
        finish();
    }
}
