/*
 * A spacer row like CardPreferenceBorder, but its top and bottom lines are shown by default and
 * its height defaults to zero. Night mode is read again on every getView, so a theme change takes
 * effect the next time the row is built. The frame, the two border lines and their colours are
 * touched only when a height is set.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.model.x.launcher.R;

import unnamed.ThemeAttributes;
import unnamed.ThemePrefs;

public class CardPreferenceBorder2 extends Preference {
    public final int borderHeight;
    public final boolean showBottom;
    public final boolean showTop;
    public FrameLayout borderFrame;
    public boolean darkMode = false;
    public View bottomLine;
    public View topLine;

    public CardPreferenceBorder2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttributes.switchAttrs);
        this.showTop = a.getBoolean(2, true);
        this.showBottom = a.getBoolean(1, true);
        // A zero height means the layout's own height is kept and the border lines are never
        // looked up.
        this.borderHeight = a.getInt(0, 0);

        a.recycle();
        setLayoutResource(R.layout.pref_card_border);
        setEnabled(false);
        setSelectable(false);

    }

    @Override
    public final View getView(View row, ViewGroup parent) {
        View r = super.getView(row, parent);


        // Reading the mode here, not in the constructor, lets a recycled row pick up the current
        // theme.
        darkMode = ThemePrefs.isNightModeEnabled(getContext());
        if (borderHeight != 0) {
            borderFrame = (FrameLayout) r.findViewById(R.id.pref_card_border);
            topLine = r.findViewById(R.id.border_top_line);
            bottomLine = r.findViewById(R.id.border_bottom_line);
            AbsListView.LayoutParams borderLayoutParams = (AbsListView.LayoutParams) borderFrame.getLayoutParams();
            borderLayoutParams.height = borderHeight;
            if (darkMode) {
                borderFrame.setBackgroundColor(0xFF171717);
                topLine.setBackgroundColor(0xFF494949);
                bottomLine.setBackgroundColor(0xFF494949);
            } else {
                borderFrame.setBackgroundColor(0xFFF2EFF6);
                topLine.setBackgroundColor(0x33000000);
                bottomLine.setBackgroundColor(0x33000000);
            }
        }
        // 4 is the value of View.INVISIBLE. The null checks matter when the height is zero,
        // because topLine and bottomLine are then never assigned and both visibility steps are
        // skipped.
        int top = showTop ? View.VISIBLE : 4;
        if (topLine != null)
            topLine.setVisibility(top);
        int bottom = showBottom ? View.VISIBLE : 4;
        if (bottomLine != null)
            bottomLine.setVisibility(bottom);
        return r;
    }
}
