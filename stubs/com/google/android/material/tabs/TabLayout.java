// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import unnamed.TabEntry;

public class TabLayout extends HorizontalScrollView {
    public final ArrayList<TabEntry> tabs = new ArrayList<>();
    public final ArrayList listeners = new ArrayList();
    public final LinearLayout strip;
    public TabEntry selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public final void a(Object listener) {
        listeners.add(listener);
    }

    public final void b(TabEntry tab) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(tab.text);
        view.setOnClickListener(v -> o(tab, true));
        tab.view = view;
        tabs.add(tab);
        strip.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        if (selected == null) {
            o(tab, true);
        }
    }

    /**
     * Colors only the tabs already added; unlike the library, tabs added later keep the default
     * text color.
     */
    public void setTabTextColors(int normalColor, int selectedColor) {
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, normalColor});
        for (TabEntry tab : tabs) {
            tab.view.setTextColor(colors);
        }
    }

    /**
     * Ignored in this stub, which draws no indicator, while the library tints its selection
     * indicator.
     */
    public void setSelectedTabIndicatorColor(int color) {
    }

    public final TabEntry k(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public final TabEntry l() {
        return new TabEntry();
    }

    public final void n() {
        strip.removeAllViews();
        tabs.clear();
        selected = null;
    }

    public final void o(TabEntry tab, boolean updateIndicator) {
        selected = tab;
        for (TabEntry each : tabs) {
            each.view.setSelected(each == tab);
        }
    }
}
