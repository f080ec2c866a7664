/*
 * A launcher widget host that shows a clock-and-date layout and swaps it to suit the widget's grid
 * size. The constructor inflates the small layout. setTag (when given an ItemInfo) and
 * onDragUpdate (while resizing) rebuild the children from the span. After every inflate, the new
 * ClockView is given the same fixed theme key.
 */
package com.jallevia.widget.clock;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.LauncherKKWidgetHostView;

import unnamed.ItemInfo;

public class ClockDateView extends LauncherKKWidgetHostView {

    public ClockDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockDateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.clock_date_widget_2x2, this);
        float paddingLeftRight = getResources().getDimension(R.dimen.clock_padding_left_right);
        float paddingTopBottom = getResources().getDimension(R.dimen.clock_padding_top_bottom);
        // Side padding is a fixed 16dp from the system density. Only the vertical padding comes
        // from a dimension resource.
        int paddingSides = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
        int paddingVertical = (int) paddingTopBottom;
        setPadding(paddingSides, paddingVertical, paddingSides, paddingVertical);
        ClockView clockView = findViewById(R.id.clock_view);
        if (clockView != null) {
            clockView.setCustomThemeKey("kk_clock_theme_key_default_third");
        }
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        if (tag instanceof ItemInfo) {
            // Clears the previous layout first, so each pass holds exactly one inflated layout.
            removeAllViews();
            final ItemInfo info = (ItemInfo) tag;
            // Span selection: up to 2x2 uses the small layout; a single row at least 3 wide (such
            // as 4x1) uses the wide layout. Anything else, such as 4x2 or 1x3, uses the default
            // layout.
            if (info.spanY <= 2 && info.spanX <= 2) {
                LayoutInflater.from(getContext()).inflate(R.layout.clock_date_widget_2x2, this);
            } else if (info.spanX >= 3 && info.spanY == 1) {
                LayoutInflater.from(getContext()).inflate(R.layout.clock_date_widget_4x2, this);
            } else {
                LayoutInflater.from(getContext()).inflate(R.layout.clock_date_widget, this);
            }
            // The inflate created a new ClockView, so the theme key has to be set again on it.
            ClockView clockView = findViewById(R.id.clock_view);
            if (clockView != null) {
                clockView.setCustomThemeKey("kk_clock_theme_key_default_third");
            }
        }
    }

    @Override
    public final void onDragUpdate(Object dragInfo, int x, int y, int itemWidth, int itemHeight) {
        // Only CellLayout params carry cell spans. With other params the current layout is left as
        // it is.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof CellLayout.LayoutParams) {
            removeAllViews();
            CellLayout.LayoutParams clp = (CellLayout.LayoutParams) lp;
            // Applies the same span rules as setTag, using the live spans during a drag so the
            // preview matches the size being dragged to.
            if (clp.cellVSpan <= 2 && clp.cellHSpan <= 2) {
                LayoutInflater.from(getContext()).inflate(R.layout.clock_date_widget_2x2, this);
            } else if (clp.cellHSpan >= 3 && clp.cellVSpan == 1) {
                LayoutInflater.from(getContext()).inflate(R.layout.clock_date_widget_4x2, this);
            } else {
                LayoutInflater.from(getContext()).inflate(R.layout.clock_date_widget, this);
            }
            ClockView clockView = findViewById(R.id.clock_view);
            if (clockView != null) {
                clockView.setCustomThemeKey("kk_clock_theme_key_default_third");
            }
        }
    }

    @Override
    public String getTitle() {
        return "Clock date";
    }

}
