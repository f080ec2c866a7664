/*
 * An analog clock widget that keeps its hands in step with time events and opens a device clock
 * app when tapped. The constructor finds a launch intent once from a list of known clock
 * activities. Attaching to the window posts the time and refresh runnables, starts the second-hand
 * updater unless paused, and registers for time ticks and a custom broadcast. Detaching and
 * becoming GONE undo those registrations. The second-hand updater is only reposted while the
 * widget's centre lies on screen, and a static pause flag shared by every instance can stop it.
 */
package com.jallevia.widget.clock;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.x.launcher.R;
import com.jallevia.widget.OSBasicWidget;

import java.util.ArrayList;

import unnamed.AppsCompatBase;
import unnamed.BatteryReceiver;
import unnamed.ClockData;
import unnamed.LauncherIconCache;
import unnamed.LauncherAppState;
import unnamed.ResetTask;
import unnamed.RunnableTask;
import unnamed.SwitchRunnable;
import unnamed.TaskRunner;
import unnamed.TimeChangeListener;
import unnamed.TimeTickRegistry;

public class ClockView extends OSBasicWidget implements TimeChangeListener, View.OnClickListener {
    /**
     * Static, so pausing applies to every ClockView, including ones attached later.
     */
    public static boolean secondUpdatesPaused;
    public final Handler handler;
    public final Intent launchIntent;
    public final TaskRunner refreshRunnable;
    public final SwitchRunnable timeRunnable;
    public final BatteryReceiver timeReceiver = new BatteryReceiver(4, this);
    public ImageView dialImage;
    public ImageView dialImage2;
    public ImageView hourHand;
    public ImageView minuteHand;
    public View frame;
    /**
     * Changed through setCustomThemeKey, which also reposts the refresh runnable.
     */
    public String customThemeKey = "";
    public int screenWidth;
    public int screenHeight;
    public ImageView secondHand;
    public RunnableTask secondUpdater;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.refreshRunnable = new TaskRunner(11, this);
        this.timeRunnable = new SwitchRunnable(11, this);
        this.handler = new Handler();
        this.launchIntent = resolveClockIntent(getContext());
        setOnClickListener(this);
        // secondHand must already be non-null here; nothing earlier in this constructor assigns
        // it.
        this.secondHand.setOnClickListener(this);
    }

    public static Intent resolveClockIntent(Context context) {
        Intent intent = null;
        boolean intentExists = false;
        PackageManager pm = context.getPackageManager();
        Intent mainIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
        ArrayList<ComponentName> clocks = new ArrayList<>();

        clocks.add(new ComponentName("com.htc.android.worldclock", "com.htc.android.worldclock.WorldClockTabControl"));
        clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClockTabActivity"));
        clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClockTabActivity"));
        clocks.add(new ComponentName("com.google.android.deskclock", "com.android.deskclock.DeskClock"));
        clocks.add(new ComponentName("com.motorola.blur.alarmclock", "com.motorola.blur.alarmclock.AlarmClock"));
        clocks.add(new ComponentName("com.sec.android.app.clockpackage", "com.sec.android.app.clockpackage.ClockPackage"));
        clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock"));
        clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock"));
        clocks.add(new ComponentName("com.android.alarmclock", "com.android.alarmclock.AlarmClock"));
        clocks.add(new ComponentName("com.google.android.deskclock", "com.android.deskclock.AlarmClock"));
        clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.AlarmsMainActivity"));
        clocks.add(new ComponentName("com.lge.alarm", "com.lge.alarm.Super_Clock"));
        clocks.add(new ComponentName("com.lge.clock", "com.lge.clock.Clock"));
        clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClockMainActivity"));
        clocks.add(new ComponentName("com.android.BBKClock", "com.android.BBKClock.Timer"));
        clocks.add(new ComponentName("com.yulong.android.xtime", "yulong.xtime.ui.main.XTimeActivity"));
        // Every candidate is checked, and each exported match overwrites the component, so the
        // last match in list order wins. For example, if both Google DeskClock (index 3) and
        // com.android.deskclock.DeskClock (index 6) are present, the latter is used.
        for (int i = 0; i < clocks.size(); i++) {
            try {
                ComponentName item = clocks.get(i);
                ActivityInfo ai = pm.getActivityInfo(item, PackageManager.GET_META_DATA);
                if (ai != null && ai.exported) {
                    mainIntent.setComponent(item);
                    intentExists = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // Returns null when no candidate exists and is exported, which makes onClick a no-op.
        if (intentExists) {
            intent = mainIntent;
        }
        return intent;
    }

    @Override
    public final void initViews() {
        super.initViews();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        // Saved for the on-screen test in onTimeChange.
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        this.container.setStartColor(Color.TRANSPARENT);
        this.container.setEndColor(Color.TRANSPARENT);
        LayoutInflater.from(getContext()).inflate(R.layout.clock_widget, this.container);
        int paddingLeftRight = (int) getResources().getDimension(R.dimen.clock_padding_left_right);
        int paddingTopBottom = (int) getResources().getDimension(R.dimen.clock_padding_top_bottom);
        setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        this.dialImage = findViewById(R.id.clock_dial);
        this.dialImage2 = findViewById(R.id.clock_dial_2);
        this.hourHand = findViewById(R.id.clock_hour);
        this.minuteHand = findViewById(R.id.clock_minute);
        this.secondHand = findViewById(R.id.clock_second);
        this.frame = findViewById(R.id.clock_frame);
        ArrayList bg_palette = new ArrayList();
        ArrayList fg_palette = new ArrayList();
        // Both palettes start empty and are replaced only when the cache has an entry.
        LauncherIconCache iconCache = LauncherAppState.INSTANCE.value.iconCache;
        ClockData clockIconEntry = iconCache.getFirstColorPalette();
        if (clockIconEntry != null) {
            bg_palette = clockIconEntry.backgroundColors;
            fg_palette = clockIconEntry.foregroundColors;
        }
        iconCache.getActiveIconFactory().getColors(getContext(), fg_palette, bg_palette);
    }

    @Override
    public final void onAttachedToWindow() {
        // Posts an immediate time update so the hands are correct as soon as the view is attached.
        if (!(this.handler == null || this.timeRunnable == null)) {
            this.handler.post(this.timeRunnable);
        }
        if (!(this.handler == null || this.refreshRunnable == null)) {
            // Removing before posting keeps at most one refresh pending.
            this.handler.removeCallbacks(this.refreshRunnable);
            this.handler.post(this.refreshRunnable);
        }
        if (!secondUpdatesPaused) {
            if (this.secondUpdater == null) {
                this.secondUpdater = new RunnableTask(10, this);
            }
            // The updater is created here but not posted directly; a task is scheduled 2000 ms
            // later instead.
            postDelayed(new ResetTask(6, this), 2000L);
        }
        TimeTickRegistry.register(getContext(), this);
        // Listens for the custom clock update action; the flag marks the receiver as exported on
        // newer API levels.
        AppsCompatBase.registerReceiverCompat(getContext(), this.timeReceiver, new IntentFilter("action_clock_view_update"), Context.RECEIVER_EXPORTED);
        super.onAttachedToWindow();
    }

    @Override
    public final void onClick(View v) {
        // Launch failures are swallowed so a tap can never crash the launcher.
        if (this.launchIntent != null) {
            try {
                getContext().startActivity(this.launchIntent);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        TimeTickRegistry.unregister(this);
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, so that case is ignored.
            getContext().unregisterReceiver(this.timeReceiver);
        } catch (Exception e) {
        }
        if (!(this.handler == null || this.refreshRunnable == null)) {
            this.handler.removeCallbacks(this.refreshRunnable);
        }
        if (!(this.handler == null || this.timeRunnable == null)) {
            this.handler.removeCallbacks(this.timeRunnable);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces the container to a square of its smaller measured side. A 300x200 measurement
        // becomes 200x200, which is then centred by the gravity below.
        int contentDimension = Math.min(this.container.getMeasuredWidth(), this.container.getMeasuredHeight());
        this.container.measure(View.MeasureSpec.makeMeasureSpec(contentDimension, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(contentDimension, View.MeasureSpec.EXACTLY));
        // Assumes the container uses FrameLayout params; any other type would throw here. The
        // changes take effect on the next layout pass.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.container.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.topMargin = 0;
    }

    @Override
    public final void onTimeChange() {
        if (this.handler != null && this.timeRunnable != null) {
            this.handler.post(this.timeRunnable);
            if (this.secondUpdater != null) {
                // Clears any pending second update first, so at most one is queued.
                removeCallbacks(this.secondUpdater);
                int[] location = new int[2];
                getLocationInWindow(location);
                // Turns the view's window position into the position of its centre.
                location[0] = location[0] + (getWidth() / 2);
                location[1] = location[1] + (getHeight() / 2);
                // Reposts only when the centre is inside the saved screen size. For example, a
                // view whose centre is at x=1400 on a 1080-wide screen (on another launcher page)
                // is not updated. A centre exactly at 0 also counts as off screen.
                if (location[0] > 0 && location[0] <= this.screenWidth && location[1] > 0 && location[1] <= this.screenHeight) {
                    post(this.secondUpdater);
                }
            }
        }
    }

    @Override
    public final void onTimeTick() {
        onTimeChange();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        Handler handler = this.handler;
        Runnable runnable = this.timeRunnable;
        // VISIBLE restarts updates and GONE stops them; INVISIBLE leaves both unchanged.
        if (visibility == View.VISIBLE) {
            if (!(runnable == null || handler == null)) {
                handler.post(runnable);
                TimeTickRegistry.register(getContext(), this);
            }
        } else if (View.GONE == visibility && !(runnable == null || handler == null)) {
            TimeTickRegistry.unregister(this);
            handler.removeCallbacks(runnable);
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public final void setSecondUpdatesPaused(boolean paused) {
        secondUpdatesPaused = paused;
        // Pausing drops the updater, so it is rebuilt when resumed or when the view is next
        // attached.
        if (secondUpdatesPaused) {
            removeCallbacks(this.secondUpdater);
            this.secondUpdater = null;
            return;
        }
        this.secondHand.setVisibility(View.VISIBLE);
        if (this.secondUpdater == null) {
            this.secondUpdater = new RunnableTask(10, this);
        }
        if (this.secondUpdater != null) {
            // Remove-then-post keeps only one update queued.
            removeCallbacks(this.secondUpdater);
            post(this.secondUpdater);
        }
    }

    /**
     * Cancels pending updates but keeps the updater, so onTimeChange can post it again.
     */
    public final void removeSecondUpdate() {
        if (this.secondUpdater != null) {
            removeCallbacks(this.secondUpdater);
        }
    }

    public void setCustomThemeKey(String key) {
        this.customThemeKey = key;
        // Reposts the refresh runnable after removing any pending one, so quick successive key
        // changes lead to a single refresh.
        if (!(this.handler == null || this.refreshRunnable == null)) {
            this.handler.removeCallbacks(this.refreshRunnable);
            this.handler.post(this.refreshRunnable);
        }
    }

    @Override
    public String getTitle() {
        return null;
    }
}
