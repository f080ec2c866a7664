/*
 * Horizontal row that keeps a list of tab objects in step with equal-width, centred text views
 * labelled by their one-based insert position.
 */
package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.t77;

public class SeparatedTabLayout extends LinearLayout {
    public final ArrayList<t77> tabs = new ArrayList<>();

    public SeparatedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public t77 l() {
        return new t77();
    }

    /**
     * Inserts at position in both the list and the child views; position must lie in 0..size or
     * ArrayList.add throws, and labels already shown keep their numbers.
     */
    public void c(t77 tab, int position) {
        this.tabs.add(position, tab);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(String.valueOf(position + 1));
        addView(view, position, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    public int getTabCount() {
        return this.tabs.size();
    }
}
