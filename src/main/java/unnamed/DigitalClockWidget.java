/*
 * Shows a digital clock widget with hour, minute, week, month and battery text views inside a 4x4
 * layout. Time updates are driven by a tickRunnable that is posted to a Handler. It is posted when
 * the widget is attached, when the window becomes visible, and on each time change or tick from
 * TimeTickRegistry. Time listening starts on attach or visibility and stops on detach or GONE.
 * Battery level changes arrive through onBatteryLevelChanged and are shown with a percent suffix.
 * Clicks on the panel go to a ClickActionListener, which receives the resolved clock intent
 * through this widget.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.widget.OSBasicWidget;
import com.jallevia.widget.clock.ClockView;

public final class DigitalClockWidget extends OSBasicWidget implements BatteryUpdateListener, TimeChangeListener {
    public View digitalParent;
    public TextView minuteView, hourView, weekView, monthView, batteryView;
    /**
     * Bound to the looper of the thread that runs initViews, so posted ticks run on that thread.
     */
    public Handler handler;
    public UiTaskRunnable tickRunnable;
    public Intent clockIntent;

    @Override
    public final void onBatteryLevelChanged(final int level) {
        // E.g. a level of 57 is written to batteryView with the "%" suffix.
        BatteryTextFormatter.setTextWithSuffix(level, "%", batteryView);
    }

    public DigitalClockWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initViews() {
        super.initViews();
        final Launcher launcher = this.launcher;
        LayoutInflater.from(launcher).inflate(R.layout.widget_ios_digital_clock_layout_4x4, this.container);

        this.digitalParent = this.findViewById(R.id.digital_parent);
        this.batteryView = this.findViewById(R.id.digital_battery_tv);
        this.monthView = this.findViewById(R.id.digital_month);
        this.weekView = this.findViewById(R.id.digital_week);
        this.hourView = this.findViewById(R.id.digital_hour);
        this.minuteView = this.findViewById(R.id.digital_minute);
        final Typeface createFromAsset = Typeface.createFromAsset(launcher.getAssets(), "fonts/Aileron-Bold.ttf");
        this.weekView.setTypeface(createFromAsset);
        final Typeface createFromAsset2 = Typeface.createFromAsset(launcher.getAssets(), "fonts/Aileron-Bold.ttf");
        this.hourView.setTypeface(createFromAsset2);
        this.minuteView.setTypeface(createFromAsset2);
        this.hourView.setTextColor(1728053247);
        this.minuteView.setTextColor(1728053247);
        this.iconDrawable = new MetaballDrawable(launcher.widgetBackgroundSource, this.getResources().getDimensionPixelSize(R.dimen.widget_background_corner));
        this.container.setBackgroundResource(R.drawable.os_digital_clock_big_bg);
        // Both tickRunnable and handler exist only after initViews; the callbacks below check them
        // for null and skip posting until then.
        this.tickRunnable = new UiTaskRunnable(9, this);
        this.handler = new Handler();
        this.clockIntent = ClockView.resolveClockIntent(launcher);
        this.digitalParent.setOnClickListener(new ClickActionListener(22, this));
    }

    @Override
    public String getTitle() {
        return this.getResources().getString(R.string.digital_clock);
    }

    @Override
    public final void onAttachedToWindow() {
        // Posts one tick immediately so the time shows at once on attach. The widget then
        // registers for time ticks and color swatch changes, which onDetachedFromWindow undoes.
        final Handler handler = this.handler;
        if (handler != null) {
            final UiTaskRunnable tickRunnable = this.tickRunnable;
            if (tickRunnable != null) {
                handler.post(tickRunnable);
            }
        }
        TimeTickRegistry.register(this.getContext(), this);
        super.onAttachedToWindow();
        ColorSwatchSettings.getInstance(this.getContext()).register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Unregistering and removing pending ticks stops further updates to a detached view.
        TimeTickRegistry.unregister(this);
        final Handler handler = this.handler;
        if (handler != null) {
            final UiTaskRunnable tickRunnable = this.tickRunnable;
            if (tickRunnable != null) {
                handler.removeCallbacks(tickRunnable);
            }
        }
        super.onDetachedFromWindow();
        ColorSwatchSettings.getInstance(this.getContext()).unregister(this);
    }

    @Override
    public final void onTimeChange() {
        final UiTaskRunnable tickRunnable = this.tickRunnable;
        if (tickRunnable != null) {
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(tickRunnable);
            }
        }
    }

    @Override
    public final void onTimeTick() {
        // A regular tick and a time change are handled the same way: one tickRunnable post.
        this.onTimeChange();
    }

    @Override
    public final void onWindowVisibilityChanged(final int n) {
        // 0 is View.VISIBLE: post a tick and register for time ticks. 8 is View.GONE: unregister
        // and drop pending ticks. Other values, such as INVISIBLE, change nothing.
        if (n == 0) {
            final UiTaskRunnable tickRunnable = this.tickRunnable;
            if (tickRunnable != null) {
                final Handler handler = this.handler;
                if (handler != null) {
                    handler.post(tickRunnable);
                    TimeTickRegistry.register(this.getContext(), this);
                }
            }
        } else if (8 == n && this.tickRunnable != null && this.handler != null) {
            TimeTickRegistry.unregister(this);
            this.handler.removeCallbacks(this.tickRunnable);
        }
        super.onWindowVisibilityChanged(n);
    }
}
