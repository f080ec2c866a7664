/*
 * Drives the slide between the home screen and the app drawer from one progress value. At 1 the
 * drawer is transparent and shifted down by slideRange, and at 0 it is opaque and in place. Touch
 * events go to the TouchHandler, which holds a reference back to this controller. setProgress maps
 * progress onto the drawer's alpha, translation and background, the workspace slide and page
 * alpha, the page indicator, the caret and the status bar icon style. onLayoutChange keeps
 * slideRange in pixels, setAllAppsVisible and showAllApps prepare or reset the views, and
 * setLayerTypes toggles hardware layers. Every view field except workspace is used without a null
 * check and must be assigned first.
 */
package com.jallevia.launcher.allapps;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.Hotseat;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.PageIndicator;
import com.jallevia.launcher.PagedView;
import com.jallevia.launcher.Workspace;

import unnamed.CaretController;
import unnamed.ComposerKeys;
import unnamed.FlagHolder;
import unnamed.InterpolatorBase;
import unnamed.LauncherUtilities;
import unnamed.Model;
import unnamed.StatusBarState;
import unnamed.ThemePrefs;
import unnamed.TouchHandler;
import unnamed.TouchInterceptor;
import unnamed.TransitionStateListener;

public class AllAppsTransitionController implements TouchInterceptor, View.OnLayoutChangeListener {

	/**
	 * Height in pixels, read once from a dimension resource.
	 */
	public final int bezelSwipeHeight;
	public final AccelerateInterpolator fadeInterpolator = new AccelerateInterpolator(2.0f);
	public final Launcher launcher;
	/**
	 * Current slide position, stored unclamped; only the visual mapping in setProgress clamps it
	 * to 0..1.
	 */
	public float progress;
	/**
	 * Last value from touchHandler.computeDelta; it sets the caret tilt and is not refreshed while
	 * the handler is in state 2.
	 */
	public float progressDelta;
	/**
	 * Slide distance in pixels; the constructor's 10 stands until the first onLayoutChange.
	 */
	public float slideRange;
	public final AccelerateInterpolator slideInterpolator = new AccelerateInterpolator(4.0f);
	public final TouchHandler touchHandler;
	public final Model touchHandlerModel;
	/**
	 * Drawer color with its alpha byte cleared, e.g. 0xFF202020 becomes 0x00202020: the same RGB,
	 * fully transparent.
	 */
	public final int maskedBackgroundColor;
	public final int backgroundColor;
	/**
	 * Top system inset, cached on the first setAllAppsVisible(true) call and used as the status
	 * bar switching threshold.
	 */
	public float insetTop;

	public AppsCustomizeTabHost appsCustomizeTabHost;
	public boolean allAppsVisible;
	public AnimatorSet animatorSet;
	public TransitionStateListener stateListener;
	public float startScale;
	public long duration;
	public Workspace workspace;
	public Hotseat hotseat;
	public CaretController caretController;

	public AllAppsTransitionController(final Launcher activity) {
		new FlagHolder(0);
		this.touchHandlerModel = new Model();

		this.launcher = activity;
		TouchHandler handler = new TouchHandler();
		// The handler starts in state 1; state 2 is the one setProgress treats as scrolling.
		handler.state = 1;
		handler.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
		this.touchHandler = handler;
		this.touchHandler.controller = this;
		// Placeholder range so progress math has a nonzero distance before layout supplies the
		// real one.
		this.slideRange = 10.0f;
		// Starts hidden, matching showAllApps.
		this.progress = 1.0f;
		this.bezelSwipeHeight = activity.getResources().getDimensionPixelSize(R.dimen.all_apps_bezel_swipe_height);
		new ArgbEvaluator();
		this.backgroundColor = ThemePrefs.getDrawerBgColor(activity);
		this.maskedBackgroundColor = this.backgroundColor & 0xFFFFFF;
	}

	@Override
	public final boolean intercept(final MotionEvent motionEvent) {
		this.touchHandler.handleTouch(motionEvent);
		return true;
	}

    /**
     * Faster flings and shorter distances give shorter durations, with floors on both factors and
     * on the result. Example: velocity 4, half the range: 1200 / max(2, 2) = 600, times max(0.2,
     * 0.5) = 300. Velocity 40, tiny distance: 1200 / 20 = 60, times 0.2 = 12, raised to the
     * minimum of 100.
     */
    public final void updateDuration(final float velocity, final float distance) {
        this.duration = (long) Math.max(100.0f, 1200.0f / Math.max(2.0f, Math.abs(velocity * 0.5f)) * Math.max(0.2f, distance / this.slideRange));
    }

	/**
	 * Resets to the hidden state: the drawer becomes invisible, the hotseat opaque, progress 1,
	 * the drawer moved right by its own width, and layers released.
	 */
	public final void showAllApps() {
		this.appsCustomizeTabHost.setVisibility(View.INVISIBLE);
		this.hotseat.setBackgroundTransparent(false);
		this.hotseat.setVisibility(View.VISIBLE);

		AppsCustomizeTabHost tabHost = this.appsCustomizeTabHost;
		// While the tab host is open, its content is not rebuilt here; the pendingRefresh flag
		// marks it for later.
		if (tabHost.isOpen) {
            tabHost.pendingRefresh = true;
        } else {
		tabHost.menuSpinnerHost.refreshContent();
        }

		this.setProgress(1.0F);
		this.appsCustomizeTabHost.setTranslationX((float)this.appsCustomizeTabHost.getWidth());
		this.setLayerTypes(false);
	}

    /**
     * Only true does anything; false leaves every view as it is.
     */
    public final void setAllAppsVisible(final boolean b) {
        if (b) {
            // A genuine zero top inset re-reads the insets on each call.
            if (this.insetTop == 0.0f) {
                this.insetTop = this.launcher.dragLayer.getInsets().top;
            }
            if (this.hotseat.getVisibility() != View.VISIBLE) {
                this.hotseat.setVisibility(View.VISIBLE);
            }
            this.hotseat.setBackgroundTransparent(true);
            // Undoes showAllApps' sideways shift and starts the reveal from the transparent color,
            // so the slide fades in from nothing.
            if (!this.launcher.isInAllAppsMode()) {
                this.appsCustomizeTabHost.setTranslationX(0.0f);
                if (this.appsCustomizeTabHost.getVisibility() != View.VISIBLE) {
                    this.appsCustomizeTabHost.setVisibility(View.VISIBLE);
                }
                this.appsCustomizeTabHost.setRevealDrawableColor(this.maskedBackgroundColor);
                if (this.appsCustomizeTabHost.contentLayout.getVisibility() != View.VISIBLE) {
                    this.appsCustomizeTabHost.contentLayout.setVisibility(View.VISIBLE);
                }
            }

            if (this.workspace != null) {
                if (this.workspace.getVisibility() != View.VISIBLE) {
                    this.workspace.setVisibility(View.VISIBLE);
                }
                View pageIndicator = this.launcher.pagedView.getPageIndicator();
                if (pageIndicator != null && pageIndicator.getVisibility() != View.VISIBLE) {
                    pageIndicator.setVisibility(View.VISIBLE);
                }
            }

            // Layers stay on for the slide until setLayerTypes(false), e.g. from showAllApps.
            this.setLayerTypes(true);
        }

    }

	/**
	 * Only the workspace's current page gets the layer type; other pages keep theirs.
	 */
	public final void setLayerTypes(boolean b) {
		int value = b ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE;
		this.hotseat.setLayerType(value, null);
		if (this.workspace != null) {
			View v = this.workspace.getChildAt(this.workspace.getCurrentPage());
			if (v != null) v.setLayerType(value, null);
		}
		this.appsCustomizeTabHost.contentLayout.setLayerType(value, null);
		this.appsCustomizeTabHost.setRevealViewLayerType(value);
	}

	/**
	 * slideRange follows the listened view's top, or its bottom during a layout transition; e.g.
	 * top 1800 means progress 1 pushes the drawer 1800 px down.
	 */
	@Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        float range = 0;
        if (!this.launcher.getStateManager().isInLayoutTransition()) {
            range = top;
        }
         else {
            range = bottom;
        }
        this.slideRange = range;
        // Reapplies the current progress so the views match the new range; skipped outside legacy
        // layout or while the workspace scrolls.
        if (Launcher.isLegacyLayout && (this.workspace == null || !this.workspace.isInScrollMode())) {
            this.setProgress(this.progress);
        }
    }

	public void setProgress(float progress) {
		// Only exactly 1 restores the indicator's ball alpha to 255.
		if (progress == 1.0f) {
			PagedView pagedView = this.launcher.pagedView;
			if (pagedView != null) {
				PageIndicator pageIndicator = pagedView.getPageIndicator();
				if (pageIndicator != null) {
					pageIndicator.setballAlpha(255);
				}
			}
		}

		// Old progress times the current range, so the delta below is the pixel movement since the
		// last call.
		final float lastProgressValue = this.progress * this.slideRange;
        this.progress = progress;
        final float progressValue = this.slideRange * progress;
        final boolean configEnabled = LauncherUtilities.enabled;
        // Overshoot outside 0..1 is clamped for alpha, color and interpolation, while translation
        // and the caret use the raw value.
        final float clamped = Math.max(0.0f, Math.min(progress, 1.0f));
        final float reverseProgress = 1.0f - clamped;
        final float interpolation = this.fadeInterpolator.getInterpolation(clamped);

        // blend each channel from the transparent color towards the drawer background color
        final int startColor = this.maskedBackgroundColor;
        final int startAlpha = startColor >> 24 & 0xFF;
        final int startRed = startColor >> 16 & 0xFF;
        final int startGreen = startColor >> 8 & 0xFF;
        final int startBlue = startColor & 0xFF;
        final int endColor = this.backgroundColor;
        // Each channel moves from the transparent start toward the full color by reverseProgress.
        // With 0xFF202020 and progress 0.5, alpha is 0 + 255 * 0.5 = 127, giving 0x7F202020; RGB
        // stays the same.
        final int argb = startGreen + (int) (((endColor >> 8 & 0xFF) - startGreen) * reverseProgress) << 8
                | (startRed + (int) (((endColor >> 16 & 0xFF) - startRed) * reverseProgress) << 16
                | startAlpha + (int) (((endColor >> 24 & 0xFF) - startAlpha) * reverseProgress) << 24)
                | startBlue + (int) (((endColor & 0xFF) - startBlue) * reverseProgress);

        boolean useBlurDrawer = ThemePrefs.getDrawerBgColorStyle(this.launcher).equals("Blur wallpaper");

        // In the blur style only the reveal background's alpha follows the slide, and the color
        // blend is not applied.
        if (!useBlurDrawer)
            this.appsCustomizeTabHost.setRevealDrawableColor(argb);
        else
            this.appsCustomizeTabHost.setRevealBgAlpha(reverseProgress);
        this.appsCustomizeTabHost.setAlpha(reverseProgress);
        this.appsCustomizeTabHost.contentLayout.setAlpha(reverseProgress);
        this.appsCustomizeTabHost.setTranslationY(progressValue);

        PagedView pagedView = this.launcher.pagedView;
        if (pagedView != null) {
            final PageIndicator pageIndicator = pagedView.getPageIndicator();
            if (pageIndicator != null) {
                // The fade interpolator with factor 2 yields t^4, so progress 0.5 gives the
                // indicator alpha 0.0625.
                pageIndicator.setAlpha(interpolation);
            }
        }
        final float interpolation2 = this.slideInterpolator.getInterpolation(clamped);
        if (this.workspace != null) {
            if (!this.launcher.getStateManager().isInLayoutTransition()) {
                final InterpolatorBase utilityInterpolator = InterpolatorBase.BOUNCE;
                // Offset is -(1 - progress) * slideRange: 0 when hidden, -900 at progress 0.5 with
                // range 1800; the slide interpolator yields t^8.
                this.workspace.setSlideOffset(-this.slideRange + progressValue, interpolation2);
            }
            // Page alpha receives one eighth of the same offset, even during a layout transition.
            this.workspace.setPageAlpha((-this.slideRange + progressValue) * .125f, interpolation);
        }
        if (this.touchHandler.state != 2) {
            // The delta is frozen while the handler is in state 2.
            this.progressDelta = this.touchHandler.computeDelta(System.currentTimeMillis(), progressValue - lastProgressValue);
        }
        final CaretController caretController = this.caretController;
        final float progressDelta = this.progressDelta;
        final boolean scrolling = this.touchHandler.state == 2;
        // outside the middle range (or during a layout transition) the caret is reset first,
        // and only a progress above the threshold skips the caret update below
        boolean updateCaret = true;
        if ((caretController.getThreshold() >= progress || progress >= 1.0f - caretController.getThreshold() || caretController.launcher.getStateManager().isInLayoutTransition()) && !scrolling) {
            if (progress > caretController.getThreshold()) {
                updateCaret = false;
            } else {
                caretController.applyCaret(1.0f);
            }
        }
        if (updateCaret) {
            if (progress < 1.0f - caretController.getThreshold()) {
                caretController.isActive = true;
                // The caret tilt is the delta scaled by 1/0.7 and capped at ±1; e.g. 0.35 gives
                // 0.5, and 0.9 gives 1.
                final float caretProgress = Math.max(-1.0f, Math.min(progressDelta / 0.7f, 1.0f));
                caretController.caretView.setCaretProgress(caretProgress);
                caretController.lastCaretProgress = caretProgress;
                if (!scrolling) {
                    caretController.applyCaret(-1.0f);
                }
                else {
                    caretController.applyCaret(0.0f);
                }
            }
            else {
                caretController.applyCaret(-1.0f);
            }
        }
        // Status bar handling is skipped entirely during a layout transition.
        if (!this.launcher.getStateManager().isInLayoutTransition()) {
            boolean darkStatusBar;
            // True means dark status bar icons, via LIGHT_STATUS_BAR; e.g. with a top inset of 80
            // it is set while the drawer sits at most 40 px down.
            if (progressValue <= this.insetTop / 2) {
                darkStatusBar = true;
            }
            else {
                darkStatusBar = false;
            }
            // Without shadow, only a fully open drawer (offset at or below 0) counts.
            if (!LauncherUtilities.isShadowEnabled) {
                if (progressValue <= 0.0f) {
                    darkStatusBar = true;
                } else {
                    darkStatusBar = false;
                }
            }

            final boolean equals = TextUtils.equals(ThemePrefs.getDrawerBgColorStyle(LauncherApplication.instance), "Light");
            // Dark icons are kept only for the Light drawer style and when
            // Launcher.noDarkStatusBar is off.
            if (darkStatusBar && equals && !Launcher.noDarkStatusBar) {
                darkStatusBar = true;
            }
            else {
                darkStatusBar = false;
            }
            final int systemUiVisibility = this.launcher.getWindow().getDecorView().getSystemUiVisibility();
            int darkUI;
            if (darkStatusBar) {
                darkUI = (systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
             else {
                darkUI = (systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            // The decor flags are written only when they change, only with shadow enabled, and
            // only on brands other than the one tested here.
            if (darkUI != systemUiVisibility && !TextUtils.equals("Xiaomi", Build.BRAND) && LauncherUtilities.isShadowEnabled) {
                this.launcher.getWindow().getDecorView().setSystemUiVisibility(darkUI);
            }
            // StatusBarState remembers the last value, so the reflective calls run only when it
            // flips.
            if (TextUtils.equals("Xiaomi", Build.BRAND) && LauncherUtilities.isShadowEnabled && StatusBarState.darkStatusBar != darkStatusBar) {
                StatusBarState.darkStatusBar = darkStatusBar;
                final Window window = this.launcher.getWindow();
                if (window != null) {
                    final Class<? extends Window> windowClass = window.getClass();
                    // MIUI exposes its dark status bar flag only through reflection
                    try {
                        final Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        final int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                        if (darkStatusBar) {
                            windowClass.getMethod("addExtraFlags", Integer.TYPE).invoke(window, darkModeFlag);
                        }
                         else {
                            windowClass.getMethod("clearExtraFlags", Integer.TYPE).invoke(window, darkModeFlag);
                        }
                        if (!Launcher.isLegacyLayout) {
                            if (darkStatusBar) {
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                // This replaces all system UI visibility flags with
                                // LIGHT_STATUS_BAR alone.
                                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            }
                             else {
                                window.getDecorView().setSystemUiVisibility(this.launcher.getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            }
                        }
                    }
                    catch (Exception ex) {}
                }
            }
            if (LauncherUtilities.isShadowEnabled) {
                // Returns before the status bar background view is touched unless shadow is off,
                // or the brand matches with version above 9 in legacy layout.
                if (!TextUtils.equals("Xiaomi", Build.BRAND) || ComposerKeys.getVersion() <= 9 || !Launcher.isLegacyLayout) {
                    return;
                }
            }
            final AppsCustomizeTabHost drawer = this.launcher.appsTabHost;
            if (drawer != null) {
                final View statusBarBg = drawer.statusBarBg;
                // The drawer's status bar background is shown for dark icons and hidden otherwise,
                // changed only when it differs.
                if (statusBarBg != null && statusBarBg.getVisibility() != (darkStatusBar ? View.VISIBLE : View.INVISIBLE)) {
                    this.launcher.appsTabHost.statusBarBg.setVisibility(darkStatusBar ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }
}
