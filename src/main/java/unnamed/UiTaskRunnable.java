/*
 * Runs one of many unrelated jobs chosen by type, and each job casts target to the class it
 * expects. Cases 0 through 25 have their own branches; every other type value falls to the
 * default, which handles app set ID expiry. Several branches do work on the current thread and
 * then hand results to the main thread through runOnUiThread, a Handler message or a looper idle
 * handler. A type paired with a target of the wrong class throws ClassCastException when run. Only
 * the multi-zone clock case calls updateClockHands.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.slice.widget.SliceView;

import com.example.search.SearchActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.gms.common.ConnectionResult;
import com.model.x.launcher.R;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.LauncherLoadingRippleBackground;
import com.jallevia.launcher.PagedView;
import com.jallevia.launcher.theme.IconThemeApplyActivity;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.ripple.layout.RippleView;
import com.jallevia.widget.SamsungWeatherClockView;
import com.jallevia.widget.clock.ClockView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class UiTaskRunnable implements Runnable {

    /**
     * Set at construction and never changed; it alone decides which branch run takes.
     */
    public final int type;
    public final Object target;

    public UiTaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Turns a wall-clock time into view rotations in degrees. The hour hand moves 30 per hour,
     * plus half a degree per minute and 1/120 per second. The minute hand moves 6 per minute plus
     * 0.1 per second. The second hand moves 6 per second.
     */
    public void updateClockHands(String timeZoneId, View hourHand, View minuteHand, View secondHand) {
        int hour;
        int minute;
        int second;
        // A null or empty ID uses the device's default time zone; TimeZone.getTimeZone maps an ID
        // it does not recognise to GMT.
        if (TextUtils.isEmpty(timeZoneId)) {
            hour = Calendar.getInstance().get(Calendar.HOUR);
            minute = Calendar.getInstance().get(Calendar.MINUTE);
            second = Calendar.getInstance().get(Calendar.SECOND);
        } else {
            TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
            Calendar calendar = Calendar.getInstance(timeZone);
            hour = calendar.get(Calendar.HOUR);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
        }
        // Example: 3:30:00 gives an hour hand of 90 + 15 = 105, a minute hand of 180 and a second
        // hand of 0. Calendar.HOUR runs 0 to 11, so noon and midnight both put the hour hand at 0.
        hourHand.setRotation((hour * 30) + (minute / 2f) + (second / 120f));
        minuteHand.setRotation((minute * 6) + (second / 10f));
        secondHand.setRotation(second * 6);
    }

    @Override
    public final void run() {
        String text2 = null;
        switch (type) {
            case 0: {
                // Reshapes every app icon for the settings preview and posts each entry to the UI
                // thread as soon as its icon is ready.
                IconShapeSettingActivity activity = (IconShapeSettingActivity) this.target;
                ArrayList origins = activity.originIcons;
                ArrayList customs = activity.customIcons;
                activity.iconsUpdating = true;
                // Cached shaped bitmaps are cleared first, so nothing made with an earlier shape
                // is reused.
                IconShaper.shapedBitmaps.clear();
                ShapeItem shapeItem = BitmapLoader.getIconShape(activity);
                // This is an identity comparison: the shape path is rebuilt only when the chosen
                // shape object changes.
                if (IconUtils.currentShape != shapeItem) {
                    IconUtils.shapePath = IconUtils.buildShapePath(shapeItem);
                    IconUtils.currentShape = shapeItem;
                }
                if (IconShapeSettingActivity.appList.size() > 0) {
                    for (int i = 0; i < IconShapeSettingActivity.appList.size(); ++i) {
                        final AppEntry2 appEntry = IconShapeSettingActivity.appList.get(i);

                        Bitmap origin = null;
                        // A custom icon at index i wins over the original. origins must hold an
                        // entry for every index that customs does not cover, or get(i) throws.
                        if (customs.size() > i) {
                            origin = (Bitmap) customs.get(i);
                        } else {
                            origin = (Bitmap) origins.get(i);
                        }
                        Bitmap app_icon = null;
                        // When a custom shape is stored, the icon is shaped with it. Otherwise the
                        // original bitmap is used as it is, unless the running package name equals
                        // the literal checked below.
                        if (BitmapLoader.hasCustomShape(activity.getApplicationContext())) {
                            app_icon = activity.iconShaper.createShapedIcon("", "", origin, BitmapLoader.getIconShape(activity.getApplicationContext()), new ImageOptions(17), 1.0f, 0);
                        } else {
                            Bitmap shapeBitmap = origin;
                            if ("com.color.launcher".equals(activity.getPackageName())) {
                                IconShaper shaper = activity.iconShaper;
                                ShapeItem shapeItem1 = ShapeItem.launcherShape;
                                ImageOptions options1 = new ImageOptions(17);
                                IconBitmapInfo[] infos = new IconBitmapInfo[1];
                                IconShaper.measureIcon(shapeBitmap, infos);
                                infos[0].flags = 0;
                                int l = -1;
                                if (!TextUtils.equals("", "com.android.vending") && !IconShaper.excludedPackages.contains("")) {
                                    l = 0;
                                }
                                if (TextUtils.equals("com.whatsapp", "")) {
                                    IconBitmapInfo oldInfo = infos[0];
                                    infos[0] = new IconBitmapInfo(oldInfo.scale, oldInfo.offsetX, oldInfo.offsetY, ShapeItem.whatsappShape, oldInfo.background);
                                }
                                IconBitmapInfo info = infos[0];
                                info.alpha = 1.0f;
                                info.scale *= 1.0f;
                                info.flags = 0;
                                // applyShape may return null; in that case the unshaped bitmap
                                // carries on.
                                Bitmap icon2 = IconUtils.applyShape(shapeItem1, shapeBitmap, IconShaper.shapeConfig, info, l, options1);
                                if (icon2 != null) {
                                    shapeBitmap = icon2;
                                }
                                IconShaper.shapedBitmaps.put(shapeBitmap, Boolean.TRUE);
                                app_icon = shaper.createShapedIcon("", "", shapeBitmap, shapeItem1, options1, 1.0f, 0);
                            } else {
                                app_icon = shapeBitmap;
                            }
                        }
                        appEntry.icon = app_icon;
                        // Each entry is posted with its index i; runOnUiThread runs the PostTask
                        // on the UI thread.
                        activity.runOnUiThread(new PostTask(this, appEntry, i, 1));
                    }
                }
                break;
            }

            case 1: {
                // Saves the chosen theme name, applies the icon theme, then tries to set the theme
                // package's wallpaper.
                IconThemeApplyActivity activity1 = (IconThemeApplyActivity) this.target;
                String themeName = activity1.appName;
                PreferenceHelper.getInstance(activity1).putString(PreferenceHelper.getPrefsName(activity1), "pref_theme_app_name", themeName);
                ThemeUtils.applyIconTheme(activity1, activity1.packageName);
                String packageName = activity1.packageName;
                try {
                    Resources r = activity1.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY).getResources();
                    // This is a two-step lookup: a string resource named theme_wallpaper holds the
                    // name of a drawable in the same package. getIdentifier returns 0 when a name
                    // is missing, so a gap at either step skips the wallpaper.
                    int wallpaperNameId = r.getIdentifier("theme_wallpaper", "string", packageName);
                    if (wallpaperNameId > 0) {
                        int wallpaperId = r.getIdentifier(r.getString(wallpaperNameId), "drawable", packageName);
                        if (wallpaperId > 0) {
                            LauncherUtils.setWallpaper(LauncherApplication.instance, r, wallpaperId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 2: {
                ImageSelectorActivity activity2 = (ImageSelectorActivity) this.target;
                // Fades the indicator out once over 300 ms; the flag stops later runs from
                // restarting the fade.
                if (activity2.indicatorVisible) {
                    ObjectAnimator.ofFloat(activity2.indicatorView, "alpha", new float[]{1.0f, 0.0f}).setDuration(300).start();
                    activity2.indicatorVisible = false;
                    break;
                }
                break;
            }

            // The Launcher is reached through the target field of the SwitchRunnable2 target.
            case 3:
                ((Launcher) ((SwitchRunnable2) this.target).target).launcherView.refreshView();
                break;

            case 4: {
                // Binds the four ripple images, builds three animation sets and starts only the
                // first wave now. Messages 2 and 3 are queued to rippleRunnable for 2000 ms and
                // 4000 ms later.
                LauncherLoadingRippleBackground ripple = (LauncherLoadingRippleBackground) this.target;
                ripple.rippleImage1 = (ImageView) ripple.findViewById(R.id.normal);
                ripple.rippleImage2 = (ImageView) ripple.findViewById(R.id.wave1);
                ripple.rippleImage3 = (ImageView) ripple.findViewById( R.id.wave2);
                ripple.rippleImage4 = (ImageView) ripple.findViewById( R.id.wave3);
                ripple.rippleSet1 = LauncherLoadingRippleBackground.createRippleAnimation();
                ripple.rippleSet2 = LauncherLoadingRippleBackground.createRippleAnimation();
                ripple.rippleSet3 = LauncherLoadingRippleBackground.createRippleAnimation();
                ripple.rippleImage1.setOnClickListener(new ClickActionListener(8, ripple));
                ripple.rippleImage2.startAnimation(ripple.rippleSet1);
                ripple.rippleRunnable.sendEmptyMessageDelayed(2, 2000);
                ripple.rippleRunnable.sendEmptyMessageDelayed(3, 4000);
                break;
            }

            case 5: {
                // Delivers a finished result. A non-null value goes to the success listeners;
                // otherwise the stored exception goes to the failure listeners. Nothing happens
                // while result is still null.
                AsyncResultHost asyncResultHost = (AsyncResultHost) this.target;
                if (asyncResultHost.result != null) {
                    AsyncResult asyncResult = asyncResultHost.result;
                    Object value = asyncResult.value;
                    if (value != null) {
                        synchronized (asyncResultHost) {
                            // The listeners are copied before the loop, so a callback that adds or
                            // removes listeners does not disturb the iteration.
                            for (Object listener : new ArrayList<>(asyncResultHost.successListeners)) {
                                ((ResultListener) listener).onResult(value);
                            }
                        }
                    } else {
                        Throwable exception = asyncResult.exception;
                        synchronized (asyncResultHost) {
                            ArrayList listeners = new ArrayList<>(asyncResultHost.failureListeners);
                            // With no failure listener the error is only logged as a warning,
                            // never thrown.
                            if (listeners.isEmpty()) {
                                WarningLogger.warn("Lottie encountered an error but no failure listener was added:");
                            } else {
                                for (Object listener : listeners) {
                                    ((ResultListener) listener).onResult(exception);
                                }
                            }
                        }
                    }
                }
                break;
            }

            case 6:
                ((ViewGroup)this.target).setNestedScrollingEnabled(true);
                break;

            case 7: {
                // Same hand angles as updateClockHands, using the default time zone.
                ClockView clockHandsView = (ClockView) this.target;
                Calendar now = Calendar.getInstance();
                int i = now.get(Calendar.HOUR);
                int j = now.get(Calendar.MINUTE);
                int k = now.get(Calendar.SECOND);
                clockHandsView.hourHand.setRotation((i * 30) + (j / 2f) + (k / 120f));
                clockHandsView.minuteHand.setRotation((j * 6)+ (k / 10f));
                clockHandsView.secondHand.setRotation(k * 6);
                break;
            }

            case 8: {
                // Updates four analog clocks, each fixed to one GMT offset. For each clock the
                // binding's image views are passed in hour, minute, second order.
                WeatherPanel weatherPanel = (WeatherPanel)this.target;
                IosClockBinding iosClock = weatherPanel.binding;
                updateClockHands("GMT-7:00", iosClock.imageView4, iosClock.imageView8, iosClock.imageView12);
                iosClock = weatherPanel.binding;
                updateClockHands("GMT+9:00", iosClock.imageView5, iosClock.imageView9, iosClock.imageView13);
                iosClock = weatherPanel.binding;
                updateClockHands("GMT+10:00", iosClock.imageView6, iosClock.imageView10, iosClock.imageView14);
                iosClock = weatherPanel.binding;
                updateClockHands("GMT+2:00", iosClock.imageView7, iosClock.imageView11, iosClock.imageView15);
                break;
            }

            case 9: {
                DigitalClockWidget digitalClock = (DigitalClockWidget)this.target;
                Calendar now = Calendar.getInstance();
                int minute = now.get(Calendar.MINUTE);
                int hour;
                // Follows the device's 12/24-hour setting. In 12-hour mode Calendar.HOUR gives 0
                // for noon and midnight, and that is shown as 12.
                if (DateFormat.is24HourFormat(digitalClock.getContext())) {
                    hour = now.get(Calendar.HOUR_OF_DAY);
                } else {
                    hour = now.get(Calendar.HOUR);
                    if (hour == 0) {
                        hour = 12;
                    }
                }
                // Two digits come from division and remainder: hour 7 gives "0" + "7" = "07", and
                // hour 12 gives "12".
                digitalClock.hourView.setText("" + hour/10 + hour%10);
                digitalClock.minuteView.setText("" + minute/10 + minute%10);
                Date date = new Date(System.currentTimeMillis());
                // Day and month names are formatted in English whatever the device locale.
                String weekName = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date);
                digitalClock.weekView.setText(weekName);
                String monthName = new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date);
                digitalClock.monthView.setText(monthName);
                break;
            }

            case 10: {
                final OverlayService service = (OverlayService)this.target;
                // Work is deferred to the current thread's looper idle queue only when a service
                // instance exists and AppCategorizer.isEnabled is true. Looper.myQueue needs a
                // thread that has a Looper.
                if (OverlayService.instance != null && AppCategorizer.isEnabled(service)) {
                    Looper.myQueue().addIdleHandler(new IdleHandlerTask(this));
                }
                return;
            }

            case 11:
                ((PagedView) this.target).refreshPages();
                break;

            case 12: {
                PreferenceHelper prefHelper = (PreferenceHelper)this.target;
                // commit() writes each editor synchronously on the calling thread; its boolean
                // result is ignored.
                for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) prefHelper.editors.values()) {
                    editor.commit();
                }
                break;
            }

            case 13: {
                DialogHolder dh = (DialogHolder)this.target;
                dh.dialog.dismiss();
                break;
            }

            case 14: {
                RecyclerView recyclerView = (RecyclerView)this.target;
                // Does nothing unless u is set, and returns early while a layout is already
                // requested.
                if (recyclerView.u) {
                    if (recyclerView.isLayoutRequested()) return;
                    if (!recyclerView.s) {
                        recyclerView.requestLayout();
                    } else if (recyclerView.x) {
                        recyclerView.w = true;
                    } else {
                        recyclerView.s();
                    }
                }
                break;
            }

            case 15: {
                RippleView rippleView = (RippleView)this.target;
                rippleView.invalidate();
                break;
            }

            case 16: {
                SamsungWeatherClockView weatherView = (SamsungWeatherClockView)this.target;
                // end() jumps a running animation to its final values, so it stops updating the
                // view before the refresh.
                if (weatherView.animator != null) {
                    weatherView.animator.end();
                }
                weatherView.refreshWeatherView();
                break;
            }

            case 17: {
                SearchActivity searchActivity = (SearchActivity)this.target;
                // Hot words load only when a holder exists and the analytics bundle is either
                // absent or has a non-empty country. Leaving this labelled block with break skips
                // the network request, but top sites still load below.
                hotWords:
                if (searchActivity.hotWordHolder != null && (searchActivity.analyticsParams == null || !TextUtils.isEmpty(searchActivity.analyticsParams.getString("country")))) {
                    String hotWords2 = null;
                    File searchFile = FileUtils3.getCacheFile(searchActivity, "HotWord.txt");
                    if (searchFile != null) {
                        hotWords2 = FileUtils3.readFile(searchFile);
                    }
                    if (!TextUtils.isEmpty(hotWords2)) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        long currentTimeMillis = System.currentTimeMillis();
                        String now = simpleDateFormat.format(new Date(currentTimeMillis));
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(searchActivity);
                        // Without a saved time the default value is used, which forces a refetch
                        // unless today's date matches it.
                        String hotWordsTime = defaultSharedPreferences.getString("hotwords_time", "2017-01-01 00:00:00");
                        // The cached hot words are reused unless the date differs or the saved time is too old.
                        boolean labelExit = false;
                        // Dates are compared field by field as integers. If they match, hours and
                        // then minutes are compared by plain subtraction. Example: saved 09:15 and
                        // now 12:00 give an hour gap of 3 > 2, so the words are refetched. Saved
                        // 11:10 and now 11:20 give an hour gap of 0 and a minute gap of 10 > 2,
                        // also a refetch.
                        try {
                            String[] newDateArray = now.split(" ");
                            String[] oldDateArray = hotWordsTime.split(" ");
                            String[] newTime = newDateArray[0].split("-");
                            String[] oldTime = oldDateArray[0].split("-");
                            for (int i = 0; i < newTime.length; ++i) {
                                if (Integer.parseInt(newTime[i]) != Integer.parseInt(oldTime[i])) {
                                    labelExit = true;
                                    break;
                                }
                            }
                            if (!labelExit) {
                                String newClock = newDateArray[1];
                                String[] newClockArray = newClock.split(":");
                                String oldClock = oldDateArray[1];
                                String[] oldClockArray = oldClock.split(":");
                                if (Integer.parseInt(newClockArray[0]) - Integer.parseInt(oldClockArray[0]) > 2) {
                                    labelExit = true;
                                } else if (Integer.parseInt(newClockArray[1]) - Integer.parseInt(oldClockArray[1]) > 2) {
                                    labelExit = true;
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Cached words are parsed here and applied on the UI thread.
                        if (!labelExit) {
                            searchActivity.hotWordPool = BackgroundUtils.parseHotWords(hotWords2);
                            searchActivity.runOnUiThread(new ApplyHotWordsTask(13, searchActivity));
                            break hotWords;
                        }
                    }
                    // With a stale or empty cache, a loading indicator is shown on the UI thread
                    // and then the request runs with the analytics bundle.
                    try {
                        searchActivity.runOnUiThread(new ShowLoadingTask(searchActivity, 0));
                        CoroutineLauncher.request("https://api.example/hot/gethotword.php", searchActivity.analyticsParams, new VariantHandler(19, searchActivity, searchActivity));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            try {
                // Top sites come from their cache file when it has text; otherwise they are
                // requested with an empty Bundle.
                if (searchActivity.topSitesHolder != null) {
                    File fileSite = FileUtils3.getCacheFile(searchActivity, "TopSites.txt");
                    if (fileSite != null) {
                        text2 = FileUtils3.readFile(fileSite);
                    }

                    if (!TextUtils.isEmpty(text2)) {
                        searchActivity.hotSites = BackgroundUtils.parseHotSites(text2);
                        searchActivity.runOnUiThread(new ApplyTopSitesTask(searchActivity, 0));
                    } else {
                        CoroutineLauncher.request("https://api.example/hot/gethotsite.php", new Bundle(), new ObjectWrapper(10, searchActivity));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
                break;
            }
            case 18: {
                SearchWidgetView searchWidgetView = (SearchWidgetView)this.target;
                searchWidgetView.update();
                break;
            }
            case 19: {
                SliceView sliceView = (SliceView)this.target;
                // Acts only when A is set and c is non-null. It sets B, calls c.onLongClick with
                // this view and performs long-press haptic feedback.
                if (sliceView.A && sliceView.c != null) {
                    sliceView.B = true;
                    sliceView.c.onLongClick(sliceView);
                    sliceView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    break;
                }
                break;
            }
            case 20: {
                LazyViewAttacher lazyViewAttacher = (LazyViewAttacher)this.target;
                synchronized (this) {
                    lazyViewAttacher.scheduled = false;
                }
                while(LazyViewAttacher.pendingQueue.poll() != null);

                // While the view is detached, the listener is removed before it is added, so it
                // stays registered only once however often this runs. Once the view is attached,
                // pending work is processed at once.
                if (!lazyViewAttacher.view.isAttachedToWindow()) {
                    lazyViewAttacher.view.removeOnAttachStateChangeListener(LazyViewAttacher.attachListener);
                    ((LazyViewAttacher)this.target).view.addOnAttachStateChangeListener(LazyViewAttacher.attachListener);
                } else {
                    lazyViewAttacher.processPending();
                }
                break;
            }
            case 21:
                ((ScrollableView)this.target).updateState(0);
                break;

            case 22: {
                LauncherMultiHelper launcherMulti = (LauncherMultiHelper)this.target;
                // Moves primary's payload into secondary's pending list under that list's lock,
                // then clears the payload outside the lock.
                synchronized (((LazyHolder)launcherMulti.secondary).pending) {
                    ((LazyHolder)launcherMulti.secondary).pending.add(((LazyItem)launcherMulti.primary).payload);
                }
                ((LazyItem)launcherMulti.primary).payload = null;
                break;
            }

            case 23: {
                WeatherActivityHolder holder = (WeatherActivityHolder)this.target;
                WidgetWeatherActivity weatherActivity = holder.activity;
                try {
                    // Parses the stored weather result. When a city is saved, the saved city and
                    // country replace the parsed ones.
                    WeatherData weatherData = WeatherParser.parse(WidgetWeatherActivity.extractData(weatherActivity.weatherResult));
                    if (weatherData != null && !TextUtils.isEmpty(weatherActivity.location.city)) {
                        WeatherLocation location = weatherActivity.location;
                        weatherData.city = location.city;
                        weatherData.country = location.country;
                    }
                    // Message 105 goes to the activity handler even if parsing returned null, in
                    // which case obj is null. An exception instead prints and sends nothing.
                    Message msg = Message.obtain();
                    msg.what = 105;
                    msg.obj = weatherData;
                    weatherActivity.handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Passes a new ConnectionResult, built with code 4 and no resolution or message, to
            // the connection manager.
            case 24:
                ((ConnectionHolder) this.target).connectionManager.handleResult(new ConnectionResult(4, null, null));
                break;

            case 25: {
                // Resets the reporter, reports event 24 with the error status, and then completes
                // the task with that same status, in that order.
                SetIdTask setIdTask = (SetIdTask)this.target;
                EventReporter reporter = setIdTask.reporter;
                reporter.resetState(0);
                ResponseStatus status = ResponseStatuses.errorStatus;
                reporter.report(24, setIdTask.request, status);
                setIdTask.complete(status);
                break;
            }

            default: {
                AppSetIdStore store = (AppSetIdStore)this.target;
                Context context = store.context;
                // The stored app set ID expires 390 days after it was last used.
                long lastUsedTime = AppSetIdStore.getPrefs(context).getLong("app_set_id_last_used_time", -1L);
                long expiryTime;
                // -1 marks a missing last-used time, and such an ID never expires here.
                if (lastUsedTime != -1L) {
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }
                // Once the ID has expired, it and its last-used time are removed with commit(). A
                // failed commit is only logged, and the second removal runs either way.
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    if (!AppSetIdStore.getPrefs(context).edit().remove("app_set_id").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                break;
            }
        }
    }
}
