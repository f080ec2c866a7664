/*
 * Builds its whole view in the constructor: the container is made transparent, a centered column
 * of two white TextClocks fills it, and clicks go to ClickDispatcher2 with 25 and this widget.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;

import com.jallevia.widget.OSBasicWidget;
import com.jallevia.widget.clock.ClockView;

/**
 * The 2x2 text clock widget: the time above the date, both following the system clock. A click
 * opens the clock app.
 */
public final class WidgetPanelState extends OSBasicWidget {
    public final Intent launchIntent;

    public WidgetPanelState(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.launchIntent = ClockView.resolveClockIntent(context);
        // Both container colours are set transparent, so the clocks sit over whatever is behind
        // the widget.
        this.container.setStartColor(Color.TRANSPARENT);
        this.container.setEndColor(Color.TRANSPARENT);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        TextClock time = new TextClock(context);
        // The time keeps TextClock's default formats, which follow the system 12/24-hour setting.
        time.setTextSize(40f);
        time.setTextColor(0xffffffff);
        TextClock date = new TextClock(context);
        // The same pattern serves both modes, so the date reads alike whatever the hour setting.
        date.setFormat12Hour("EEE, MMM d");
        date.setFormat24Hour("EEE, MMM d");
        date.setTextColor(0xffffffff);
        // Added in this order, so the time sits above the date.
        column.addView(time);
        column.addView(date);
        // The column fills the container; its center gravity keeps the clocks centered at any
        // widget size.
        this.container.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.container.setOnClickListener(new ClickDispatcher2(25, this));
    }
}
