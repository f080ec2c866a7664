/*
 * Clock widget that inflates its layout into the inherited container, shows the current week of
 * the year and swaps its background by label state. On measure it sizes the container as a square.
 * The side comes from the widget's own span values when both are positive, otherwise from the
 * nearest CellLayout.LayoutParams found on this view or up to six ancestors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.widget.OSBasicWidget;

import java.util.Calendar;

public final class TextClockWidget extends OSBasicWidget {
    /**
     * Field initializers run after the superclass constructor, so launcher and container must
     * already be set by it; the layout is attached into container.
     */
    public final TextClockBinding clockBinding = (TextClockBinding) BindingInflater.inflate(LayoutInflater.from(launcher), R.layout.text_clock_ios_widget_layout, container, true);

    public TextClockWidget(Context context) {
        super(context, null);
        container.setStartColor(Color.TRANSPARENT);
        container.setEndColor(Color.TRANSPARENT);
        container.setOnClickListener(new ClickActionListener(25, context));
        Calendar calendar = Calendar.getInstance();
        // Computed once at construction, so the label does not advance while the widget lives;
        // e.g. week 7 reads "Week: 7/53".
        String weekStr = "Week: " + calendar.get(Calendar.WEEK_OF_YEAR) + "/53";
        clockBinding.weekLabel.setText(weekStr);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.clock_title);
    }

    @Override
    public final void updateLabelVisibility() {
        super.updateLabelVisibility();
        // The null checks cover any call made before clockBinding is initialized, such as one from
        // the superclass constructor.
        if (labelVisible) {
            if (clockBinding != null) {
                clockBinding.background.setImageResource(R.drawable.ios_weather_widget_bg_dark);
            }
        } else if (clockBinding != null) {
            // With labels hidden, the light background is used only when the desktop icon label
            // color is -1; any other value keeps the dark one.
            if (ThemePrefs.getDesktopIconLabelColor(getContext()) == -1) {
                clockBinding.background.setImageResource(R.drawable.ios_weather_widget_bg_light);
            } else {
                clockBinding.background.setImageResource(R.drawable.ios_weather_widget_bg_dark);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        int min = Math.min(layoutParams.height, layoutParams.width);
        ViewGroup.LayoutParams layoutParams2 = getLayoutParams();
        View vwg = this;
        // Walk up a few parents to find the cell layout params that carry the span
        for (int i = 0; i < 6; i++) {
            // Stops at the first CellLayout.LayoutParams or at a view with no parent; after six
            // steps layoutParams2 may still be of another type.
            if (layoutParams2 instanceof CellLayout.LayoutParams) {
                break;
            }
            ViewGroup p = (ViewGroup) vwg.getParent();
            if (p == null) {
                break;
            }
            vwg = p;
            layoutParams2 = vwg.getLayoutParams();
        }
        if (spanXDp <= 0 || spanYDp <= 0) {
            // Spans divide first in integer math: a 400 x 400 container with cellHSpan 4 and
            // cellVSpan 2 gives min(400 / 2 * 2, 400 / 4 * 2) = 200. Without cell params min stays
            // the smaller container side.
            if (layoutParams2 instanceof CellLayout.LayoutParams) {
                CellLayout.LayoutParams layoutParams3 = (CellLayout.LayoutParams) layoutParams2;
                min = Math.min(layoutParams.height / layoutParams3.cellVSpan * 2, layoutParams.width / layoutParams3.cellHSpan * 2);
            }
        } else {
            // Example: height 300, spanYDp 2, measured width 800, spanXDp 4 and container width
            // 700 give min(300, 400 - 100) = 300.
            min = Math.min(
                    layoutParams.height / spanYDp * 2,
                    MeasureSpec.getSize(widthMeasureSpec) / spanXDp * 2 - (MeasureSpec.getSize(widthMeasureSpec) - layoutParams.width)
            );
        }
        container.measure(MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY));
    }
}
