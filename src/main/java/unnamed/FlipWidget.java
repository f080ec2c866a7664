/*
 * Builds a card that pages vertically through weather, calendar and clock widgets, picked in order
 * from the saved sidebar list, with one indicator dot per page. initViews inflates the layout,
 * turns each known key into a page in widgets and adds its dot, then wires the RecyclerView with
 * the adapter, item decoration, page snapper and scroll listener. containerHeight is shared
 * between measure passes. The first pass measures every page and keeps the tallest height. Later
 * passes only react to the calendar page's height, and that one height sizes both the card
 * container and the list.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.jallevia.widget.OSBasicWidget;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlipWidget extends OSBasicWidget {
    public FlipAdapter adapter;
    public LinearLayout indicatorLayout;
    public RecyclerView recyclerView;
    /**
     * Pages in the order their keys appear in the config; initViews adds exactly one indicator dot
     * for each page it adds here.
     */
    public ArrayList widgets;
    /**
     * Height of the tallest page, 0 until the first measure pass; a value of zero or below makes
     * onMeasure measure every page again. It only ever grows, because every update takes a max.
     */
    public int containerHeight;

    public FlipWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void initViews() {
        super.initViews();
        Launcher localLauncher = this.launcher;
        LayoutInflater.from(localLauncher).inflate(R.layout.sidebar_flip_widget, this.container, true);
        this.indicatorLayout = (LinearLayout) findViewById(R.id.flip_widget_indicator);
        this.container.setStartColor(16777215);
        this.container.setEndColor(16777215);
        this.container.setRadius(getResources().getDimensionPixelSize(R.dimen.card_round_corner));
        this.recyclerView = (RecyclerView) findViewById(R.id.flip_rv);
        View findViewById = findViewById(R.id.flip_blur);
        this.adapter = new FlipAdapter(this);
        this.widgets = new ArrayList();
        // Keys are read from the saved sidebar list, and their order sets the page order; keys the
        // switch below does not know are skipped and get no dot.
        String[] strArr = SidebarLayoutCustom.parseList(PreferenceHelper.getInstance(localLauncher).getString(R.string.sidebar_list_cfg, "sidebar_pref_name", "sidebar_list_cfg")).toArray(new String[0]);
        // 2.8% of the shorter screen side, truncated to int, used for the blur view's side
        // margins, the indicator column width and each dot's size; for a 1080x2400 screen 1080 *
        // 0.028 = 30.24 gives 30 px.
        int min = (int) (Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 0.028f);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) findViewById.getLayoutParams();
        marginLayoutParams.rightMargin = min;
        marginLayoutParams.leftMargin = min;
        ((ViewGroup.MarginLayoutParams) this.indicatorLayout.getLayoutParams()).width = min;
        for (int i = 0; i < strArr.length; i++) {
            String str = strArr[i];
            // Throws NullPointerException here if the parsed list holds a null entry, before the
            // switch is reached.
            str.getClass();
            switch (str) {
                // Both keys build the same weather page.
                case "weather_os14":
                case "weather": {
                    IosWeatherWidget iosWeatherWidget = new IosWeatherWidget(this.launcher);
                    iosWeatherWidget.setId(R.id.weather_content);
                    // With a saved city the page is filled later by ThemeTask2 on the async
                    // runner; without one it gets updateViews(null, null) right away.
                    WeatherLocation location = WidgetWeatherActivity.findLocation(WidgetWeatherActivity.getSavedCityKey(getContext()), null);
                    if (location != null) {
                        CoroutineLauncher.runAsync(new ThemeTask2(this, location, iosWeatherWidget, 7), null);
                    } else {
                        iosWeatherWidget.updateViews(null, null);
                    }
                    this.widgets.add(iosWeatherWidget);
                    addPageIndicator(min);
                    break;
                }
                case "calendar": {
                    CalendarWidget2 calendarWidget2 = new CalendarWidget2(localLauncher);
                    calendarWidget2.setId(R.id.calendar_content);
                    // The calendar is refreshed once before it joins the list.
                    calendarWidget2.onConfigChanged();
                    this.widgets.add(calendarWidget2);
                    addPageIndicator(min);
                    break;
                }
                case "clock": {
                    ColorClockWidget clockWidget = new ColorClockWidget(localLauncher);
                    clockWidget.setId(R.id.os_color_4x2_content);
                    this.widgets.add(clockWidget);
                    addPageIndicator(min);
                    break;
                }
                default:
                    break;
            }
        }
        // Pages are laid out top to bottom.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.l(new FlipItemDecoration());
        PageSnapper snapHelper = new PageSnapper();
        // The same snapper instance is handed to the scroll listener below, so both work on one
        // attached helper.
        snapHelper.attach(this.recyclerView);
        this.recyclerView.m(new FlipScrollListener(this, snapHelper));
    }

    @Override
    public final void onConfigChanged() {
        // Only pages that are OSBasicWidget get the change passed on; any other view is skipped.
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            if (view instanceof OSBasicWidget) {
                ((OSBasicWidget) view).onConfigChanged();
            }
        }
    }

    /**
     * Appends an i-by-i dot, using the current-page drawable, to the end of the indicator column.
     */
    public final void addPageIndicator(int i) {
        ImageView imageView = new ImageView(this.launcher);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i, i);
        imageView.setImageResource(R.drawable.ic_pageindicator_current);
        this.indicatorLayout.addView(imageView, layoutParams);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        animateIndicator();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The width is taken from the spec whatever its mode, and it is used as the measured width
        // below.
        int size = View.MeasureSpec.getSize(i);
        if (this.containerHeight <= 0) {
            // Each page gets an exact width equal to the available width minus left and right
            // padding; the height spec is passed through unchanged.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec((View.MeasureSpec.getSize(i) - getPaddingLeft()) - getPaddingRight(), View.MeasureSpec.EXACTLY);
            Iterator it = this.widgets.iterator();
            while (it.hasNext()) {
                View view = (View) it.next();
                view.requestLayout();
                // Calendar pages are told they are visible (0 is View.VISIBLE) just before they
                // are measured.
                if (view instanceof CalendarWidget2) {
                    ((CalendarWidget2) view).onWindowVisibilityChanged(0);
                }
                view.measure(makeMeasureSpec, i2);
                // Keeps the tallest page; page heights of 300, 420 and 360 leave containerHeight
                // at 420.
                this.containerHeight = Math.max(this.containerHeight, view.getMeasuredHeight());
            }
            // The shared height is pushed to every page of the three known types, so all pages
            // share one height.
            Iterator it2 = this.widgets.iterator();
            while (it2.hasNext()) {
                View view2 = (View) it2.next();
                if (view2 instanceof IosWeatherWidget) {
                    ((IosWeatherWidget) view2).setContainerHeight(this.containerHeight);
                } else if (view2 instanceof ColorClockWidget) {
                    ((ColorClockWidget) view2).setContainerHeight(this.containerHeight);
                } else if (view2 instanceof CalendarWidget2) {
                    ((CalendarWidget2) view2).setContainerHeight(this.containerHeight);
                }
            }
        } else {
            // z records that the adapter was notified; only then do weather pages get the new
            // height, while clock and calendar pages are not updated on this path.
            boolean z = false;
            Iterator it3 = this.widgets.iterator();
            while (it3.hasNext()) {
                View view3 = (View) it3.next();
                if (view3 instanceof CalendarWidget2) {
                    int measuredHeight = view3.getMeasuredHeight();
                    int i3 = this.containerHeight;
                    // A calendar height different from containerHeight can only raise it. With
                    // containerHeight 420, a calendar at 450 gives 450, while a calendar at 400
                    // leaves 420 but still reaches the adapter call.
                    if (measuredHeight != i3) {
                        this.containerHeight = Math.max(measuredHeight, i3);
                        androidx.recyclerview.widget.g currentAdapter = this.adapter;
                        if (currentAdapter != null) {
                            // z is set only when an adapter exists to call.
                            currentAdapter.e();
                            z = true;
                        }
                    }
                }
            }
            if (z) {
                Iterator it4 = this.widgets.iterator();
                while (it4.hasNext()) {
                    View view4 = (View) it4.next();
                    if (view4 instanceof IosWeatherWidget) {
                        ((IosWeatherWidget) view4).setContainerHeight(this.containerHeight);
                    }
                }
            }
        }
        // The widget takes the full spec width and the shared page height.
        setMeasuredDimension(size, this.containerHeight);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.container.getLayoutParams();
        layoutParams.height = this.containerHeight;
        layoutParams.width = size;
        // The card container is pinned to the top centre at the same width and height.
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The container and the list are measured with the same exact specs: width minus padding,
        // height equal to containerHeight.
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec((size - getPaddingRight()) - getPaddingLeft(), View.MeasureSpec.EXACTLY);
        int makeMeasureSpec3 = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
        this.container.measure(makeMeasureSpec2, makeMeasureSpec3);
        this.recyclerView.measure(makeMeasureSpec2, makeMeasureSpec3);
    }

    /**
     * Does nothing until initViews has set indicatorLayout. Otherwise it cancels any running fade,
     * starts again from alpha 0 and fades in to 1 over 400 ms after a 300 ms delay.
     */
    public final void animateIndicator() {
        View view = this.indicatorLayout;
        if (view != null) {
            view.animate().cancel();
            this.indicatorLayout.setAlpha(0.0f);
            this.indicatorLayout.setVisibility(View.VISIBLE);
            this.indicatorLayout.animate().alpha(1.0f).setDuration(400L).setStartDelay(300L).setListener(new TaggedAnimatorListener(20, this)).start();
        }
    }
}
