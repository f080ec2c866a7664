/*
 * Shows several widgets as vertically snapping pages inside one launcher cell, with a column of
 * indicator dots beside them, and stores which widgets belong to it in a private preferences file.
 * The static write, read and remove methods share one string per flip widget id under the key
 * prefix plus that id. reloadPages turns that list into page views and dots and ends every list
 * with an empty add page. onMeasure sizes everything to the tallest page and caches that height
 * until a reload or drag resets it. showConfigSheet opens the editor that rewrites the stored
 * list.
 */
package com.jallevia.widget.flip;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;
import androidx.recyclerview.widget.k;

import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.jallevia.widget.OSBasicWidget;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AppLogger;
import unnamed.ClickHandler3;
import unnamed.ConfigSheetObserver;
import unnamed.FlipPageAdapter;
import unnamed.GridSpacingDecoration;
import unnamed.ItemInfo;
import unnamed.PageSnapHelper;
import unnamed.PremiumHostView;
import unnamed.RahmenPhotoWidgetHostView;
import unnamed.ScrollDispatchListener;
import unnamed.WidgetFactory;

public class FlipWidgetView extends OSBasicWidget implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int layoutType;
    public int measuredHeight;
    public FlipPageAdapter adapter;
    public PageSnapHelper pagerSnapHelper;
    public LinearLayout indicatorLayout;
    public RecyclerView recyclerView;
    public int indicatorSize;


    /**
     * Page views in display order, fed to FlipPageAdapter; after any reload the last entry is
     * always the empty add page.
     */
    public final ArrayList pageViews = new ArrayList<>();

    public final SharedPreferences prefs;

    /**
     * Id whose stored list is shown; reloadPages reads nothing while it is zero or negative.
     */
    public int appWidgetId3;

    public FlipWidgetView(Context context, int appWidgetId3, int layoutType) {
        super(context, null);
        this.appWidgetId3 = appWidgetId3;
        this.layoutType = layoutType;
        reloadPages();
        prefs = context.getSharedPreferences("flip_widget_config_pref", Context.MODE_PRIVATE);
    }

    @Override
    public final void onDragUpdate(Object item, int x, int y, int dragViewX, int dragViewY) {
        // Clearing the cached height makes the next onMeasure measure every page again.
        this.measuredHeight = 0;
        g adapter = this.adapter;
        if (adapter != null) {
            adapter.e();
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        LayoutInflater.from(launcher).inflate(R.layout.flip_widget_view, container, true);
        indicatorLayout = findViewById(R.id.flip_widget_indicator);
        container.setStartColor(0xFFFFFF);
        container.setEndColor(0xFFFFFF);
        recyclerView = findViewById(R.id.flip_rv);
        View mBlurLayout = findViewById(R.id.flip_blur);
        adapter = new FlipPageAdapter(this);
        // Dot size is 2.8% of the shorter screen side, for example 0.028 × 1080 = 30.24, truncated
        // to 30 px, and it also sets the indicator column width.
        indicatorSize = (int) (0.028F * (Math.min(this.getResources().getDisplayMetrics().widthPixels, this.getResources().getDisplayMetrics().heightPixels)));
        ViewGroup.MarginLayoutParams ilp = (ViewGroup.MarginLayoutParams) mBlurLayout.getLayoutParams();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) indicatorLayout.getLayoutParams();
        lp.width = indicatorSize;
        // A vertical list paired with the snap helper below makes each page settle fully in view,
        // like a flip.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.l(new GridSpacingDecoration(0));
        pagerSnapHelper = new PageSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.m(new ScrollDispatchListener(this, 3));
    }

    @Override
    public final void onConfigChanged() {
        // Only pages that are OSBasicWidget are told of the change; other hosted views are left
        // alone.
        for (View pageView : (ArrayList<View>) pageViews) {
            if (pageView instanceof OSBasicWidget) {
                ((OSBasicWidget) pageView).onConfigChanged();
            }
        }
    }

    /**
     * Rebuilds pages and dots from the stored list, so a dot is added only when a page is added
     * and both stay in step.
     */
    public final synchronized void reloadPages() {
        pageViews.clear();
        // Zero forces the next onMeasure to measure the new pages.
        this.measuredHeight = 0;
        ArrayList appWidgetIds = new ArrayList<>();
        ArrayList customWidgetIds = new ArrayList<>();
        ArrayList customProviders = new ArrayList<>();
        indicatorLayout.removeAllViews();
        if (appWidgetId3 > 0) {
            // Lists come back the same length, because readWidgetConfig adds to all three only
            // after both ids parse.
            readWidgetConfig(getContext(), customWidgetIds, appWidgetIds, customProviders, appWidgetId3);
            AppLogger.info(new Object[]{appWidgetId3, appWidgetIds.size()});
            Launcher launcher = this.launcher;
            WidgetFactory flippedViewFactory = launcher.widgetFactory;
            AppWidgetHost mAppWidgetHost = launcher.appWidgetHost;
            AppWidgetManager instance = AppWidgetManager.getInstance(launcher);
            for (int i = 0; i < appWidgetIds.size(); i++) {
                int appWidgetId = (Integer) appWidgetIds.get(i);
                int customId = (Integer) customWidgetIds.get(i);
                String componentName = "";
                if (i < customProviders.size()) {
                    componentName = (String) customProviders.get(i);
                }
                View view = null;
                // A non-empty provider class wins over the custom id and is looked up in the
                // registry under the launcher's own package.
                if (!TextUtils.isEmpty(componentName)) {
                    ComponentName name = new ComponentName("com.model.x.launcher", componentName);
                    CustomAppWidget customAppWidget = CustomWidgetRegistry.getInstance().findWidget(name);
                    if (customAppWidget != null) {
                        view = customAppWidget.createView(getContext());
                        if (view instanceof LauncherKKWidgetHostView) {
                            ((LauncherKKWidgetHostView) view).setAppWidget(appWidgetId);
                        }
                        AppLogger.info(new Object[]{appWidgetId, componentName, view});
                    } else {
                        AppLogger.warn(new Object[]{componentName});
                    }
                } else if (customId > 0) {
                    view = (LauncherKKWidgetHostView) flippedViewFactory.createWidgetView(getContext(), customId, null, appWidgetId);
                    AppLogger.info(new Object[]{appWidgetId, customId, view});
                } else {
                    AppWidgetProviderInfo appWidget = instance.getAppWidgetInfo(appWidgetId);
                    if (appWidget != null) {
                        view = mAppWidgetHost.createView(launcher, appWidgetId, appWidget);
                        AppLogger.info(new Object[]{appWidgetId, view});
                    } else {
                        AppLogger.warn(new Object[]{appWidgetId});
                    }
                }
                Objects.toString(view);
                // Entries whose provider, registry lookup or widget info is missing give no page
                // and no dot. For example, two stored entries with one unknown give one widget
                // page plus the add page.
                if (view != null) {
                    pageViews.add(view);
                    int size = indicatorSize;
                    ImageView imageView = new ImageView(this.launcher);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    imageView.setImageResource(R.drawable.ic_pageindicator_current);
                    indicatorLayout.addView(imageView, params);
                }
            }
        }
        // Appended even when nothing is stored, so the list always has at least this one page for
        // adding widgets.
        View inflate = LayoutInflater.from(launcher).inflate(R.layout.flip_widget_empty, this, false);
        inflate.setOnClickListener(new ClickHandler3(10, this));
        pageViews.add(inflate);
        int size = indicatorSize;
        ImageView imageView = new ImageView(this.launcher);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        imageView.setImageResource(R.drawable.ic_pageindicator_current);
        indicatorLayout.addView(imageView, params);
        // A fresh adapter is set so the list rebinds to the rebuilt pageViews.
        this.adapter = new FlipPageAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Pages are measured only while the cache is empty. If every page measures zero tall, the
        // cache stays zero and the pages are measured again on each pass.
        if (measuredHeight <= 0) {
            int childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            for (View view : (ArrayList<View>) pageViews) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                // The cell span from the launcher grid is copied to OSBasicWidget pages so they
                // lay out for this cell size.
                if (view instanceof OSBasicWidget && lp instanceof CellLayout.LayoutParams) {
                    ((OSBasicWidget) view).spanYDp = ((CellLayout.LayoutParams) lp).cellVSpan;
                    ((OSBasicWidget) view).spanXDp = ((CellLayout.LayoutParams) lp).cellHSpan;
                }
                view.requestLayout();
                view.measure(childWidthSpec, heightMeasureSpec);
                // The tallest page wins, for example pages of 300 and 420 px give 420.
                measuredHeight = Math.max(measuredHeight, view.getMeasuredHeight());
            }
        }
        setMeasuredDimension(w, measuredHeight);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        layoutParams.height = measuredHeight;
        layoutParams.width = w;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        // Container and list get the same exact size, the inner width by the cached height.
        int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(w - getPaddingRight() - getPaddingLeft(), MeasureSpec.EXACTLY);
        int heightMeasureSpec3 = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
        container.measure(widthMeasureSpec2, heightMeasureSpec3);
        recyclerView.measure(widthMeasureSpec2, heightMeasureSpec3);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only this widget's own key triggers a reload; changes for other flip widgets are
        // ignored.
        if (TextUtils.equals(key, "flip_widget_cfg_widget_key_" + appWidgetId3)) {
            reloadPages();
        }
    }

    public final void showConfigSheet() {
        int flipCols;
        int flipRows;
        Object object = this.getTag();
        // default cell size for the layout type, overridden by the item's own span
        flipCols = (layoutType == 1 ? 4 : layoutType == 2 ? 4 : 2);
        flipRows = (layoutType == 1 ? 1 : 2);
        if (object instanceof ItemInfo) {
            flipCols = ((ItemInfo) object).spanX;
            flipRows = ((ItemInfo) object).spanY;
        }
        final FlipWidgetConfigBottomSheet sheet = new FlipWidgetConfigBottomSheet(launcher, appWidgetId3, flipCols, flipRows, getMeasuredWidth(), getMeasuredHeight());
        View mCurrentPage = pagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
        // Stays 0 when no page is snapped, so the sheet opens on the first page.
        int adapterPosition = 0;
        if (mCurrentPage != null && recyclerView.getLayoutManager() != null) {
            adapterPosition = k.N(mCurrentPage);
        }
        sheet.setCurrentPage(adapterPosition);
        sheet.show(launcher.getSupportFragmentManager(), "FlipWidgetFrame");
        sheet.getLifecycle().addObserver(new ConfigSheetObserver(this));
    }

    // Entries are stored as "appWidgetId;customId;provider" and separated by ";;"
    public static void writeWidgetConfig(Context context, ArrayList customWidgetIds, ArrayList appWidgetIds, ArrayList customProviders, int flipWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences("flip_widget_config_pref", Context.MODE_PRIVATE);
        // Unequal id lists are logged and nothing is written, so the stored string keeps its old
        // value.
        if (customWidgetIds.size() != appWidgetIds.size()) {
            AppLogger.warn(new Object[]{customWidgetIds.size(), appWidgetIds.size()});
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < appWidgetIds.size(); i++) {
            sb.append(appWidgetIds.get(i)).append(";").append(customWidgetIds.get(i)).append(";");
            // A null or shorter provider list leaves the provider field empty for those entries.
            if (customProviders != null && i < customProviders.size()) {
                sb.append((String) customProviders.get(i));
            }
            sb.append(";;");
        }
        String string = new String(sb);
        // commit writes synchronously, so a read right after sees the new string.
        prefs.edit().putString("flip_widget_cfg_widget_key_" + flipWidgetId, string).commit();
        AppLogger.info(new Object[]{flipWidgetId, string});
    }

    public static void readWidgetConfig(Context context, ArrayList customWidgetIds, ArrayList appWidgetIds, ArrayList customProviders, int flipWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences("flip_widget_config_pref", Context.MODE_PRIVATE);
        String string = prefs.getString("flip_widget_cfg_widget_key_" + flipWidgetId, "");
        Object[] values1 = {flipWidgetId, string, customProviders == null};
        AppLogger.info(values1);
        // The lookahead splits at the last two semicolons of a run, so "12;0;;;15;8087;;;" gives
        // "12;0;" and "15;8087;", keeping each entry's trailing separator.
        for (String data : string.split(";;(?!;)")) {
            // The -1 limit keeps a trailing empty provider, so "12;0;" yields three fields. An
            // empty stored string yields one field and is skipped.
            String[] split = data.split(";", -1);
            if (split.length >= 2) {
                // Both ids are parsed before anything is added, so a bad number drops the whole
                // entry and the lists stay aligned.
                try {
                    int appWidgetId = Integer.valueOf(split[0]);
                    int customId = Integer.parseInt(split[1]);
                    appWidgetIds.add(Integer.valueOf(appWidgetId));
                    customWidgetIds.add(Integer.valueOf(customId));
                    if (customProviders != null) {
                        customProviders.add(((split.length >= 3) ? split[2] : ""));
                    }
                } catch (NumberFormatException e) {
                    AppLogger.error(new Object[]{data});
                }
            }
        }
    }

    public static void removeWidgetConfig(Context context, int flipWidgetId) {
        ArrayList appWidgetIds = new ArrayList<>();
        ArrayList customWidgetIds = new ArrayList<>();
        // Providers are not needed here, so null is passed and only the two id lists are filled.
        readWidgetConfig(context, customWidgetIds, appWidgetIds, null, flipWidgetId);
        if (customWidgetIds.size() == appWidgetIds.size()) {
            for (int i = 0; i < customWidgetIds.size(); i++) {
                int customId = (Integer) customWidgetIds.get(i);
                int appWidgetId = (Integer) appWidgetIds.get(i);
                // Entries with custom id 8087 or 8091 have their per-widget saved data cleared by
                // RahmenPhotoWidgetHostView or PremiumHostView before the list key is removed.
                if (customId == 8087) {
                    new RahmenPhotoWidgetHostView(context, 1).removeSavedData(context, appWidgetId);
                } else if (customId == 8091) {
                    PremiumHostView.removeSavedData(context, appWidgetId);
                }
            }
        }
        context.getSharedPreferences("flip_widget_config_pref", Context.MODE_PRIVATE).edit().remove("flip_widget_cfg_widget_key_" + flipWidgetId).commit();
    }

    @Override
    public void setAppWidget(int appWidgetId) {
        super.setAppWidget(appWidgetId);
        // The new id replaces the flip id, so the pages are reloaded from that id's stored list.
        this.appWidgetId3 = appWidgetId;
        reloadPages();
    }

}
