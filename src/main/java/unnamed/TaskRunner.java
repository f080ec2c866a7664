/*
 * Runs one of many small deferred UI actions, chosen by the integer task type given at
 * construction and applied to the target object, which each branch casts to the type it expects.
 * Several branches repost this same instance (the cell fade and the default clock tick) or a
 * related runnable (the progress drawable's updater), so one instance can run repeatedly. Branches
 * cover ad requests, launcher and app-drawer view updates, clock widget theming, notification and
 * control-center panels, and copying theme wallpapers into files. Any type without its own case,
 * including negatives, falls to the default branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock7;
import com.weather.widget.views.SVGImageView;
import com.jallevia.launcher.AllAppsContainer;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Cling;
import com.jallevia.launcher.DeferredAnimation;
import com.jallevia.launcher.DeferredUpdate;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.LauncherLoadingTermsView;
import com.jallevia.launcher.WidgetResizeFrame;
import com.jallevia.launcher.notificationbadge.NotificationAccessGuideAnimActivity;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.slidingmenu.lib.SlidingMenu;
import com.jallevia.widget.clock.ClockView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case and every other value,
     * including negatives, runs the default time-pointer branch.
     */
    public final int taskType;
    /**
     * Cast to a different class in each branch, so it must match the type expected by taskType or
     * run() throws ClassCastException; only the view branch for type 14 checks for null before
     * use.
     */
    public final Object target;

    public TaskRunner(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case ends in break, so exactly one action runs per call; case 16 may return early
        // instead.
        switch (taskType) {
            case 0: {
                AdViewHolder adViewHolder = (AdViewHolder) target;
                // Types 0 and 1 do the same thing on different holders: they ask the held ad view
                // for an ad using the shared default request.
                adViewHolder.adView.requestAd(AdManager.defaultRequest);
                break;
            }
            case 1: {
                AdViewController manager = (AdViewController) target;
                manager.adView.requestAd(AdManager.defaultRequest);
                break;
            }
            case 2: {
                InterstitialAdHolder adHolder = (InterstitialAdHolder) target;
                adHolder.show();
                break;
            }
            case 3: {
                WidgetResizeFrame widgetResizeFrame = (WidgetResizeFrame) target;
                widgetResizeFrame.snapToWidget(true);
                break;
            }
            case 4: {
                AllAppsContainer allAppsContainer = (AllAppsContainer) target;
                allAppsContainer.appsListView.r0(0);
                break;
            }
            case 5: {
                AppsCustomizePagedView appsCustomizePagedView = (AppsCustomizePagedView) target;
                // Reloads the current page only when the view is attached, its content has loaded
                // and loading is not suppressed; otherwise the run does nothing, so a run after
                // detaching has no effect.
                if (appsCustomizePagedView.isAttachedToWindow() && appsCustomizePagedView.contentLoaded && !appsCustomizePagedView.loadingSuppressed) {
                    int currentPage = appsCustomizePagedView.getCurrentPage();
                    appsCustomizePagedView.loadPage(currentPage, false);
                }
                break;
            }
            case 6: {
                AppsCustomizeTabHost appsCustomizeTabHost = (AppsCustomizeTabHost) target;
                // INVISIBLE hides the dismiss button but keeps its layout space, so neighbouring
                // views do not shift.
                appsCustomizeTabHost.dismissEditButton.setVisibility(View.INVISIBLE);
                break;
            }
            case 7: {
                TabHostCallback tabHostCallback = (TabHostCallback) target;
                AppsCustomizeTabHost appsCustomizeTabHost2 = (AppsCustomizeTabHost) tabHostCallback.host;
                Context context = appsCustomizeTabHost2.context;
                // The host's context is checked before casting, so a host that is not inside a
                // Launcher skips the recreate instead of throwing.
                if (context instanceof Launcher) {
                    Launcher launcher = (Launcher) context;
                    launcher.recreate();
                    break;
                }
                break;
            }
            case 8: {
                CellLayout cellLayout = (CellLayout) target;
                // Fades by 0.025 per tick and reposts every 10 ms; starting from 1.0 it takes 40
                // ticks, about 400 ms, to reach zero.
                cellLayout.fadeProgress -= 0.025f;
                float minScale = cellLayout.fadeProgress;
                // Floating-point steps can land slightly below zero, so the value is clamped to
                // exactly 0 before the final redraw.
                boolean finished = (minScale - 0.0f <= 0.0f);
                if (finished) {
                    cellLayout.fadeProgress = 0.0f;
                }
                cellLayout.invalidate();
                // Stops by removing any pending copy of this runnable; otherwise it reposts
                // itself, so the whole fade loop lives in this one instance.
                if (finished) {
                    cellLayout.removeCallbacks(this);
                } else {
                    cellLayout.postDelayed(this, 10L);
                }
                break;
            }
            case 9: {
                LongPressChecker longPressChecker = (LongPressChecker) target;
                View v = longPressChecker.view;
                View view = longPressChecker.view;
                // All conditions must hold: the view accepts long clicks, is still in a hierarchy,
                // has window focus and has not already fired. performLongClick is evaluated last,
                // and only its true result marks the press as handled.
                if (v.isLongClickable() && v.getParent() != null &&
                        v.hasWindowFocus() && !longPressChecker.longPressPerformed && view.performLongClick()) {
                    v.setPressed(false);
                    // Marking the press as performed stops a second run of the same checker from
                    // firing another long click.
                    longPressChecker.longPressPerformed = true;
                }
                break;
            }
            case 10: {
                Cling cling = (Cling) target;
                // requestFocus has no effect on a non-focusable view, so focusability is turned on
                // first.
                cling.setFocusable(true);
                cling.requestFocus();
                break;
            }
            case 11: {
                ClockView clockView = (ClockView) target;
                int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                Context clockContext = clockView.getContext();
                Resources r = clockContext.getResources();
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(clockContext);
                // The stored preference, or the resource default when none is stored, is
                // overridden by a non-empty per-view custom key.
                String themeKey = prefs.getString("pref_widget_clock_theme_key", r.getString(R.string.pref_default_clock_widget_theme));
                String customThemeKey = clockView.customThemeKey;
                if (!TextUtils.isEmpty(customThemeKey)) {
                    themeKey = customThemeKey;
                }

                // Resets the shared layout before any theme is applied. The second dial is hidden,
                // and the hands are raised in hour, minute, second order, so the second hand ends
                // on top. The frame margins are zeroed and its scale set to 1; individual themes
                // below adjust from this baseline.
                clockView.dialImage2.setVisibility(View.GONE);
                clockView.hourHand.bringToFront();
                clockView.minuteHand.bringToFront();
                clockView.secondHand.bringToFront();
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) clockView.frame.getLayoutParams();
                marginLayoutParams.leftMargin = 0;
                marginLayoutParams.topMargin = 0;
                clockView.frame.setScaleX(1.0F);
                clockView.frame.setScaleY(1.0F);
                // The first and second built-in themes leave the second dial hidden, and of the
                // two only the second draws a second hand.
                if (TextUtils.equals(themeKey, "kk_clock_theme_key_default_first")) {
                    clockView.dialImage.setImageResource(R.drawable.clock_theme_default_first_dial);
                    clockView.dialImage2.setImageDrawable((Drawable) null);
                    clockView.hourHand.setImageResource(R.drawable.clock_theme_default_first_hour);
                    clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_first_minute);
                    clockView.secondHand.setImageDrawable((Drawable) null);
                    clockView.setSecondUpdatesPaused(false);
                } else if (TextUtils.equals(themeKey, "kk_clock_theme_key_default_second")) {
                    clockView.dialImage.setImageResource(R.drawable.clock_theme_default_second_dial);
                    clockView.dialImage2.setImageDrawable((Drawable) null);
                    clockView.hourHand.setImageResource(R.drawable.clock_theme_default_second_hour);
                    clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_second_minute);
                    clockView.secondHand.setImageResource(R.drawable.clock_theme_default_second_second);
                    clockView.setSecondUpdatesPaused(false);
                } else if (TextUtils.equals(themeKey, "kk_clock_theme_key_default_third")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_fourth")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_fifth")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_6")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_7")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_8")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_9")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_10")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_11")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_12")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_13")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_14")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_15")
                        || TextUtils.equals(themeKey, "kk_clock_theme_key_default_16")) {
                    // Themes three to sixteen share a setup that shows the second dial and
                    // unpauses second updates. The switch then replaces the images per theme, and
                    // the third theme pauses second updates again.
                    clockView.dialImage2.setVisibility(View.VISIBLE);
                    clockView.dialImage2.setImageResource(R.drawable.clock_theme_default_third_dial_2);
                    clockView.setSecondUpdatesPaused(false);
                    switch (themeKey) {
                        case "kk_clock_theme_key_default_third":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_third_dial);
                            clockView.dialImage2.setImageResource(R.drawable.clock_theme_default_third_dial_2);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_third_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_third_minute);
                            clockView.secondHand.setImageDrawable((Drawable) null);
                            clockView.setSecondUpdatesPaused(true);
                            break;
                        case "kk_clock_theme_key_default_fourth":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_fourth_dial);
                            clockView.dialImage2.setImageResource(R.drawable.clock_theme_default_fourth_dial_2);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_fourth_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_fourth_minute);
                            clockView.secondHand.setImageResource(R.drawable.clock_theme_default_fourth_second);
                            break;
                        case "kk_clock_theme_key_default_fifth":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_fifth_dial);
                            clockView.dialImage2.setImageResource(R.drawable.clock_theme_default_fifth_dial_2);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_fifth_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_fifth_minute);
                            clockView.secondHand.setImageResource(R.drawable.clock_theme_default_fifth_second);
                            // Later bringToFront calls win, so here the hour hand ends on top,
                            // above the minute hand, with the second hand below both.
                            clockView.minuteHand.bringToFront();
                            clockView.hourHand.bringToFront();
                            break;
                        case "kk_clock_theme_key_default_6":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_6_dial);
                            clockView.dialImage2.setImageResource(R.drawable.clock_theme_default_6_2_dial);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_6_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_6_minute);
                            clockView.secondHand.setImageResource(R.drawable.clock_theme_default_6_second);
                            // Raises the hour hand, then the second hand, leaving the second hand
                            // on top and the hour hand just below it, above the minute hand.
                            clockView.hourHand.bringToFront();
                            clockView.secondHand.bringToFront();
                            break;
                        case "kk_clock_theme_key_default_7":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_7_dial);
                            clockView.dialImage2.setImageResource(R.drawable.clock_theme_default_7_dial_2);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_7_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_7_minute);
                            clockView.secondHand.setImageDrawable((Drawable) null);
                            break;
                        case "kk_clock_theme_key_default_8":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_8_dial);
                            clockView.dialImage2.setImageResource(R.drawable.clock_theme_default_8_dial_2);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_8_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_8_minute);
                            clockView.secondHand.setImageResource(R.drawable.clock_theme_default_8_second);
                            break;
                        case "kk_clock_theme_key_default_9":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_9_dial);
                            clockView.dialImage2.setImageResource(R.drawable.clock_theme_default_9_2_dial);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_9_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_9_minute);
                            clockView.secondHand.setImageResource(R.drawable.clock_theme_default_9_second);
                            clockView.hourHand.bringToFront();
                            clockView.secondHand.bringToFront();
                            break;
                        case "kk_clock_theme_key_default_10":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_10_dial);
                            clockView.dialImage2.setImageDrawable((Drawable) null);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_10_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_10_minute);
                            clockView.secondHand.setImageResource(R.drawable.clock_theme_default_10_second);
                            break;
                        case "kk_clock_theme_key_default_11":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_11_dial);
                            clockView.dialImage2.setImageDrawable((Drawable) null);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_11_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_11_minute);
                            clockView.secondHand.setImageDrawable((Drawable) null);
                            break;
                        case "kk_clock_theme_key_default_12":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_12_dial);
                            clockView.dialImage2.setImageDrawable((Drawable) null);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_12_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_12_minute);
                            clockView.secondHand.setImageResource(R.drawable.clock_theme_default_12_second);
                            break;
                        case "kk_clock_theme_key_default_13":
                            // Margins depend on the dial's measured size, which is 0 before the
                            // first measure pass; for example, a 200 x 200 dial gives a 16 px top
                            // margin and a 20 px left margin.
                            marginLayoutParams.topMargin = (int) ((float) clockView.dialImage.getMeasuredHeight() * 0.08F);
                            marginLayoutParams.leftMargin = (int) ((float) clockView.dialImage.getMeasuredWidth() * 0.1F);
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_13_bg);
                            clockView.dialImage2.setImageResource(R.drawable.clock_theme_default_13_dial);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_13_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_13_minute);
                            clockView.secondHand.setImageResource(R.drawable.clock_theme_default_13_second);
                            break;
                        case "kk_clock_theme_key_default_14":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_14_bg);
                            clockView.dialImage2.setImageResource(R.drawable.clock_theme_default_14_dial);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_14_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_14_minute);
                            clockView.secondHand.setImageResource(R.drawable.clock_theme_default_14_second);
                            break;
                        case "kk_clock_theme_key_default_15":
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_15_dial);
                            clockView.dialImage2.setImageDrawable((Drawable) null);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_15_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_15_minute);
                            clockView.secondHand.setImageDrawable((Drawable) null);
                            break;
                        case "kk_clock_theme_key_default_16":
                            // Shrinks the frame to 85% and offsets it down by 13% of the dial
                            // height, for example 26 px for a 200 px dial; the left margin stays
                            // 0.
                            marginLayoutParams.topMargin = (int) ((float) clockView.dialImage.getMeasuredHeight() * 0.13F);
                            clockView.frame.setScaleX(0.85F);
                            clockView.frame.setScaleY(0.85F);
                            clockView.dialImage.setImageResource(R.drawable.clock_theme_default_16_bg);
                            clockView.dialImage2.setImageResource(R.drawable.clock_theme_default_16_dial);
                            clockView.hourHand.setImageResource(R.drawable.clock_theme_default_16_hour);
                            clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_16_minute);
                            clockView.secondHand.setImageResource(R.drawable.clock_theme_default_16_second);
                            break;
                    }
                } else {
                    // Themes not built in are loaded from the external clock theme package
                    try {
                        // Any other key is looked up in an installed theme package; if that
                        // package is missing, the catch below falls back to the first built-in
                        // theme.
                        Context themeContext = clockView.getContext().createPackageContext("com.kk.kkwidget.kkclockwidgettheme", Context.CONTEXT_IGNORE_SECURITY);
                        if (themeContext != null) {
                            Resources themeResources = themeContext.getResources();
                            // getIdentifier returns 0 for a missing resource. The name, dial, hour
                            // and minute arrays are all required, while the second-hand array is
                            // optional.
                            int styleNamesId = themeResources.getIdentifier("widget_clock_style_list_key", "array", "com.kk.kkwidget.kkclockwidgettheme");
                            int dialListId = themeResources.getIdentifier("widget_clock_style_list_dial", "array", "com.kk.kkwidget.kkclockwidgettheme");
                            int hourHandListId = themeResources.getIdentifier("widget_clock_style_list_hour", "array", "com.kk.kkwidget.kkclockwidgettheme");
                            int minuteHandListId = themeResources.getIdentifier("widget_clock_style_list_minute", "array", "com.kk.kkwidget.kkclockwidgettheme");
                            int secondHandListId = themeResources.getIdentifier("widget_clock_style_list_second", "array", "com.kk.kkwidget.kkclockwidgettheme");
                            if (dialListId != 0 && styleNamesId != 0 && hourHandListId != 0 && minuteHandListId != 0) {
                                String[] styleNames = themeResources.getStringArray(styleNamesId);
                                TypedArray dialImages = themeResources.obtainTypedArray(dialListId);
                                TypedArray hourHandImages = themeResources.obtainTypedArray(hourHandListId);
                                TypedArray minuteHandImages = themeResources.obtainTypedArray(minuteHandListId);
                                // A missing second-hand array pauses second updates, and the
                                // static ClockView flag read next decides whether the second-hand
                                // array is obtained at all.
                                clockView.setSecondUpdatesPaused(secondHandListId == 0);
                                TypedArray secondHandImages = null;
                                if (!ClockView.secondUpdatesPaused) {
                                    secondHandImages = themeResources.obtainTypedArray(secondHandListId);
                                }
                                // Every required array must have one entry per style name, because
                                // index i of each array belongs to the same style; a length
                                // mismatch leaves the theme unapplied.
                                if (styleNames.length == dialImages.length() && styleNames.length == hourHandImages.length() && styleNames.length == minuteHandImages.length()) {
                                    for (int i = 0; i < styleNames.length; i++) {
                                        // Applies the first style whose name equals the key; if no
                                        // name matches, the dial and hand images from before this
                                        // run stay in place.
                                        if (TextUtils.equals(themeKey, styleNames[i])) {
                                            clockView.dialImage.setImageDrawable(themeResources.getDrawable(dialImages.getResourceId(i, 0)));
                                            clockView.hourHand.setImageDrawable(themeResources.getDrawable(hourHandImages.getResourceId(i, 0)));
                                            clockView.minuteHand.setImageDrawable(themeResources.getDrawable(minuteHandImages.getResourceId(i, 0)));
                                            // When second updates are paused, the second hand is
                                            // hidden rather than given a new image.
                                            clockView.secondHand.setVisibility(ClockView.secondUpdatesPaused ? View.INVISIBLE : View.VISIBLE);
                                            if (!ClockView.secondUpdatesPaused && secondHandImages != null) {
                                                clockView.secondHand.setImageDrawable(themeResources.getDrawable(secondHandImages.getResourceId(i, 0)));
                                            }
                                            break;
                                        }
                                    }
                                    // TypedArrays are pooled by the framework, so each one is
                                    // recycled after the lookup.
                                    dialImages.recycle();
                                    hourHandImages.recycle();
                                    minuteHandImages.recycle();
                                    if (secondHandImages != null) {
                                        secondHandImages.recycle();
                                    }
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // Falls back to the first built-in theme's dial and hands, clears the
                        // second hand, and writes the first theme's key through PreferenceHelper.
                        e.printStackTrace();
                        clockView.dialImage.setImageResource(R.drawable.clock_theme_default_first_dial);
                        clockView.hourHand.setImageResource(R.drawable.clock_theme_default_first_hour);
                        clockView.minuteHand.setImageResource(R.drawable.clock_theme_default_first_minute);
                        clockView.secondHand.setImageDrawable((Drawable) null);
                        Context viewContext = clockView.getContext();
                        PreferenceHelper.getInstance(viewContext).putString(PreferenceHelper.getPrefsName(viewContext), "pref_widget_clock_theme_key", "kk_clock_theme_key_default_first");
                    }
                }

                boolean isApi34Plus = LauncherUtilities.isApi34OrLater;
                break;
            }
            case 12: {
                ControlCenterPanel panel = (ControlCenterPanel) target;
                // Moves the panel up by its full height, off the top edge, before showPanel runs;
                // a height of 0 before layout leaves the panel in place.
                panel.setTranslationY(-panel.getHeight());
                Class stateMachineClass = ControlCenterPanel.stateMachineClass;
                panel.showPanel();
                break;
            }
            case 13: {
                FlashlightController flashlightController = (FlashlightController) target;
                flashlightController.flashlightView.requestFocus();
                break;
            }
            case 14: {
                View v2 = (View) target;
                if (v2 != null) {
                    v2.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 15: {
                DeferredAnimation deferredAnimation = (DeferredAnimation) target;
                deferredAnimation.animator.start();
                break;
            }
            case 16: {
                IconGrayController iconGrayController = (IconGrayController) target;
                ValueAnimator animator = iconGrayController.grayAnimator;
                // State 1 cancels the running animator and then, like state 2, switches to state 3
                // and animates back to 0 over 500 ms. Any other state returns without changing
                // anything.
                switch (iconGrayController.state) {
                    case 1:
                        animator.cancel();
                        // falls through
                    case 2:
                        iconGrayController.state = 3;
                        // getAnimatedValue is cast to Float, so the animator must already hold
                        // float values. Starting from the current value avoids a jump, for example
                        // 0.6 down to 0.
                        animator.setFloatValues((Float) animator.getAnimatedValue(), 0);
                        animator.setDuration(500L);
                        animator.start();
                        break;
                    default:
                        return;
                }
                break;
            }
            case 17: {
                ImageFrameAnimator imageFrameAnimator = (ImageFrameAnimator) target;
                // Shows the first frame, so frameResIds must hold at least one id.
                imageFrameAnimator.imageView.setImageResource(imageFrameAnimator.frameResIds[0]);
                break;
            }
            case 18: {
                IconBeanParser iconBeanParser = (IconBeanParser) target;
                // Makes the prepared next parser the current one.
                iconBeanParser.currentParser = iconBeanParser.nextParser;
                break;
            }
            case 19: {
                DeferredUpdate deferredUpdate = (DeferredUpdate) target;
                deferredUpdate.apply(true);
                break;
            }
            case 20: {
                LauncherBroadcastReceiver launcherBroadcastReceiver = (LauncherBroadcastReceiver) target;
                Context context = launcherBroadcastReceiver.launcher;
                try {
                    // Builds the blurred wallpaper first, then tells receivers in this package to
                    // refresh the control center background. Any exception skips the broadcast
                    // silently.
                    WallpaperUtils.buildWallpaperBlur(LauncherApplication.instance);
                    Intent intent = new Intent("action_change_control_center_background");
                    // setPackage limits delivery to the launcher's own package.
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                    break;
                } catch (Exception e) {
                    break;
                }
            }
            case 21: {
                LauncherTaskHandler launcherTaskHandler = (LauncherTaskHandler) target;
                LauncherLoadingTermsView textView = (LauncherLoadingTermsView) launcherTaskHandler.target;
                // Hides the loading terms view. Its sibling is shown only when that sibling
                // exists, and sliding is re-enabled only when both the sibling and the sliding
                // menu exist.
                textView.setVisibility(View.GONE);
                View toolbar = textView.brotherView;
                if (toolbar != null) {
                    toolbar.setVisibility(View.VISIBLE);
                    SlidingMenu pickerActivity = textView.slidingMenu;
                    if (pickerActivity != null) {
                        pickerActivity.setSlidingEnabled(true);
                        boolean isApi34Plus = LauncherUtilities.isApi34OrLater;
                    }
                }
                break;
            }
            case 22: {
                LauncherModelCallbacks callbacks = (LauncherModelCallbacks) target;
                // Binds with four newly created empty lists; the callbacks object must be a
                // Launcher for the cast to succeed.
                ArrayList activityInfosOrNull = new ArrayList();
                ArrayList widgetsAndShortcutsOrNull = new ArrayList();
                ArrayList rebindItems = new ArrayList();
                ArrayList bounceAnimators = new ArrayList();
                ((Launcher) callbacks).bindLoadedItems(activityInfosOrNull, widgetsAndShortcutsOrNull, rebindItems, bounceAnimators);
                break;
            }
            case 23: {
                AnimatedProgressDrawable progressDrawable = (AnimatedProgressDrawable) target;
                // Progress is elapsed time divided by duration, capped at 1; for example, 150 ms
                // into a 300 ms run gives 0.5 before interpolation.
                float t = Math.min(1.0f, (float) (SystemClock.uptimeMillis() - progressDrawable.startTime) / progressDrawable.duration);
                int i = progressDrawable.targetIndex;
                // At the end, exactly 1.0 is applied without interpolation and running is cleared,
                // which ends the 16 ms rescheduling below.
                if (t == 1.0f) {
                    progressDrawable.applyProgress(1.0F, i);
                    progressDrawable.running = false;
                } else {
                    t = progressDrawable.interpolator.getInterpolation(t);
                    progressDrawable.applyProgress(t, i);
                }

                if (progressDrawable.running) {
                    // Reschedules the drawable's updater, not this runnable, about one frame (16
                    // ms) later for as long as running stays true.
                    progressDrawable.scheduleSelf(progressDrawable.updater, SystemClock.uptimeMillis() + 16);
                }
                break;
            }
            case 24: {
                LiuDigtalClock7 liuDigtalClock7 = (LiuDigtalClock7) target;
                SVGImageView weatherIconIv = (SVGImageView) liuDigtalClock7.weatherIconIv;
                Drawable drawable = weatherIconIv.getDrawable();
                // Only animatable drawables can be stopped; any other drawable is left unchanged.
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                }
                break;
            }
            case 25: {
                MineWallpaperView mineWallpaperView = (MineWallpaperView) target;
                List<ThemeItem> themeItems = mineWallpaperView.wallpaperItems;
                // Reuses the existing list after clearing it, or creates one when it is absent, so
                // wallpaperItems is non-null afterwards.
                if (themeItems != null) {
                    themeItems.clear();
                } else {
                    mineWallpaperView.wallpaperItems = new ArrayList();
                }

                Iterator iterator = mineWallpaperView.wallpaperItems.iterator();

                ThemeItem themeItem;
                while (iterator.hasNext()) {
                    themeItem = (ThemeItem) iterator.next();
                    // Declared outside the try block so the finally block can reach them.
                    InputStream is = null;
                    FileOutputStream fos = null;
                    BufferedOutputStream bos = null;

                    try {
                        // Resolves the package's theme_wallpaper string and uses its value as a
                        // drawable name in the same package, then copies that raw resource to the
                        // item's wallpaperPath. getIdentifier returns 0 when a lookup fails, which
                        // skips the copy.
                        Context ctx = mineWallpaperView.context.createPackageContext(themeItem.packageName, Context.CONTEXT_IGNORE_SECURITY);
                        Resources res = ctx.getResources();
                        int id = res.getIdentifier("theme_wallpaper", "string", themeItem.packageName);
                        if (id > 0) {
                            id = res.getIdentifier(res.getString(id), "drawable", themeItem.packageName);
                            if (id > 0) {
                                is = res.openRawResource(id);
                                fos = new FileOutputStream(new File(themeItem.wallpaperPath));
                                bos = new BufferedOutputStream(fos);

                                // Writes one byte per pass while at least 1024 bytes are reported
                                // available, then copies the rest byte by byte until read returns
                                // -1.
                                while (true) {
                                    if (is.available() < 1024) {
                                        int b;
                                        while ((b = is.read()) != -1) {
                                            bos.write(b);
                                        }
                                        break;
                                    }

                                    bos.write(is.read());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failing item is logged and the loop moves on to the next one.
                        e.printStackTrace();
                    } finally {
                        // Closing happens in finally, so a failed item still releases whatever
                        // streams it opened.
                        ColorUtils.closeInputQuietly(is);
                        ColorUtils.closeQuietly(bos);
                        ColorUtils.closeQuietly(fos);
                    }
                }
                break;
            }
            case 26: {
                NotificationAccessGuideAnimActivity anim = (NotificationAccessGuideAnimActivity) target;
                // Cancels any pending start and finish tasks before touching state, so neither can
                // fire after this reset.
                anim.handler.removeCallbacks(anim.startAnimationTask);
                anim.handler.removeCallbacks(anim.finishTask);
                // If an animation had started, makes sure the guide views exist, resets the step
                // count to 0 and marks the animation stopped; otherwise only the callbacks are
                // removed.
                if (anim.animationStarted) {
                    if (anim.guideContainer == null) {
                        anim.setupGuideAnimation();
                    }
                    anim.elapsedSteps = 0;
                    anim.handler.removeCallbacks(anim.startAnimationTask);
                    anim.animationStarted = false;
                }
                break;
            }
            case 27: {
                NotificationCancelThread cancelThread = (NotificationCancelThread) target;
                // The thread's source holds the widget view whose notification batch is reset.
                OsSwitchWidgetView notificationHost = (OsSwitchWidgetView) cancelThread.source.target;
                // -1 clears the selected notification, and notifyChanged then reports the change.
                notificationHost.notificationBatch.selectedIndex = -1;
                notificationHost.notificationBatch.notifyChanged();
                break;
            }
            case 28: {
                NotificationCenterView notificationCenterView = (NotificationCenterView) target;
                int notificationCenterViewHeight = notificationCenterView.getHeight();
                // Moves the view up by its height, then posts two tasks that run later on the
                // view's queue in posting order: first the hot-words task, then delayed task 3.
                notificationCenterView.setTranslationY(-notificationCenterViewHeight);
                notificationCenterView.post(new ApplyHotWordsTask(0, notificationCenterView));
                notificationCenterView.post(new DelayedTask(3));
                break;
            }
            default: {
                // Reached by every taskType outside 0 to 28.
                TimePointerView timePointerView = (TimePointerView) target;
                TimeUpdateTask listener = timePointerView.updateTask;
                // Posts the update task to the view's handler only when both exist, then reposts
                // this runnable every 1000 ms; nothing in this method stops the repeat.
                if (listener != null) {
                    Handler handler = timePointerView.handler;
                    if (handler != null) {
                        handler.post(listener);
                    }
                }
                try {
                    // An exception while reposting is swallowed, and in that case the ticking
                    // stops.
                    timePointerView.postDelayed(this, 1000L);
                } catch (Exception e) {
                }
                break;
            }
        }
    }
}
