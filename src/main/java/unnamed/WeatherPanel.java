/*
 * The ticker runs tickTask and reposts itself every 1000 ms on the view's queue, forming one
 * self-sustaining chain. Attaching starts the chain and detaching cuts it. Clicks on the panel and
 * on binding.q both go to handlers built with code 23.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;

import com.jallevia.widget.OSBasicWidget;
import com.jallevia.widget.clock.ClockView;
import com.model.x.launcher.R;

/**
 * The iOS-style world clock widget: four analog clocks for fixed time zones, updated every second
 * while the panel is on screen. A click opens the clock app.
 */
public final class WeatherPanel extends OSBasicWidget {
    public IosClockBinding binding;
    public Intent launchIntent;
    public Intent clickIntent;
    public int screenWidth;
    public int screenHeight;
    public final UiTaskRunnable updateRunnable = new UiTaskRunnable(8, this);
    public final ResetTask tickTask = new ResetTask(20, this);
    /**
     * Runs the tick first, then reposts itself, so ticks are about a second apart plus the tick's
     * own run time.
     */
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tickTask.run();
            postDelayed(this, 1000L);
        }
    };

    public WeatherPanel(Context context) {
        super(context, null);
        // clickIntent starts out as the same object as launchIntent.
        this.launchIntent = ClockView.resolveClockIntent(context);
        this.clickIntent = this.launchIntent;
        setOnClickListener(new ClickDispatcher2(23, this));
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Screen size is read once per initViews call.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        this.container.setStartColor(Color.TRANSPARENT);
        this.container.setEndColor(Color.TRANSPARENT);
        // attachToParent is true, so the inflated layout is added straight into container.
        this.binding = (IosClockBinding) BindingInflater.inflate(LayoutInflater.from(getContext()), R.layout.clock_widget_ios_4x2, this.container, true);
        this.binding.q.setOnClickListener(new ClickHandler3(23, this));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting ensures repeated attaches never run two chains, which would tick
        // twice a second.
        removeCallbacks(this.ticker);
        post(this.ticker);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cut before super so no tick runs on a detached view.
        removeCallbacks(this.ticker);
        super.onDetachedFromWindow();
    }
}
