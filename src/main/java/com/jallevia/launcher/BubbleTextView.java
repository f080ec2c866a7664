/*
 * Shows one launcher item as a TextView: an icon placed as a compound drawable, a truncated label,
 * and extra layers drawn over them (a count badge, a new-app badge bitmap and a selection bubble).
 * The apply methods take an AppInfo or WidgetPackageInfo, build a FastBitmapDrawable, place it
 * through setIcon, set the label and tag, and then call loadIconIfNeeded. loadIconIfNeeded posts a
 * load to the icon cache, and the cache reports back through onItemInfoUpdated, which runs the
 * matching apply method again. Some state is shared by every instance: the static
 * DIMMED_TEXT_COLOR, the measuring paint and rect (guarded by locking MEASURE_PAINT), and the
 * OutlineHelper and CallbackDispatcher singletons. Views marked as calendars register with
 * TimeTickRegistry while attached, and on each time change they evict and reload their icon.
 */
package com.jallevia.launcher;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.jallevia.launcher.allapps.AllAppsRecyclerViewContainerView;
import com.jallevia.launcher.compat.UserHandleCompat;

import java.util.Objects;

import unnamed.ModeInterpolator;
import unnamed.LauncherAppState;
import unnamed.NewAppBadgeManager;
import unnamed.LauncherModel;
import unnamed.LauncherUtilities;
import unnamed.AdEventLogger;
import unnamed.ThemeAttributes;
import unnamed.AnimationEndAction;
import unnamed.IconLoadRequest;
import unnamed.LauncherIconCache;
import unnamed.IndexedProperty;
import unnamed.IndexedAnimatorAdapter;
import unnamed.IconLoadHandle;
import unnamed.OutlineHelper;
import unnamed.ItemInfo;
import unnamed.RequestTracker;
import unnamed.AppInfo;
import unnamed.IndexedAnimatorListener;
import unnamed.WorkspaceState;
import unnamed.LauncherInterface;
import unnamed.TimeChangeListener;
import unnamed.WidgetPackageInfo;
import unnamed.StylusEventHelper;
import unnamed.TimeTickRegistry;
import unnamed.CallbackDispatcher;
import unnamed.ThemePrefs;
import unnamed.FeatureChecks;
import unnamed.SettingsHolder;
import unnamed.ItemInfoCheckTask;
import unnamed.CounterBase;
import unnamed.DisplaySettings;
import unnamed.BadgeRenderer;

public class BubbleTextView extends TextView implements IconLoadRequest, TimeChangeListener {
    /**
     * Offset text shadow used for the first label pass in draw and set in the constructor. The
     * second, clipped pass swaps in SHADOW_LARGE_RADIUS with no offset and a darker color.
     */
    static final float SHADOW_RADIUS = 4.0f;
    static final float SHADOW_LARGE_RADIUS = 1.75f;
    static final float SHADOW_Y_OFFSET = 2.0f;
    static final int SHADOW_COLOR = 0xAA000000;
    /**
     * Factor passed to AdEventLogger.scaleBitmap for the selection bubble bitmaps, applied only
     * when draw takes its path with shadows disabled.
     */
    private static final float MAX_ICON_BOUNDS_SCALE = 1.2f;
    /**
     * Scratch paint and rect shared by every instance. truncateText touches them only inside a
     * block synchronized on MEASURE_PAINT, so that two threads measuring at once cannot overwrite
     * each other's bounds.
     */
    public static final Paint MEASURE_PAINT = new Paint();
    public static final Rect TEXT_BOUNDS = new Rect();
    /**
     * Animatable property that applyBadgeState drives toward 1 when a badge appears and toward 0
     * when it goes away; drawBadgeIfNeeded reads the resulting badgeScale.
     */
    public static final IndexedProperty BADGE_SCALE_PROPERTY = new IndexedProperty(float.class, "badgeScale", 0);
    /**
     * Static, so one value serves every view. updateDimmedTextColor rewrites it and
     * setFastScrollDimmed reads it at the moment it dims a label.
     */
    public static int DIMMED_TEXT_COLOR = -10093973;
    public final LauncherInterface launcher;
    public final StylusEventHelper longPressState;
    public final Drawable background;
    public boolean pendingFlag = false;
    /**
     * Repeating wiggle animation started by applyFromAppItem; any running one is cancelled before
     * a new one replaces it.
     */
    public ObjectAnimator pulseAnimator;
    /**
     * OR'ed with isPressed() in updateIconBrightness, so a view can keep its pressed brightening
     * after the touch ends.
     */
    public boolean stayPressed;
    public boolean overlayEnabled;
    public Drawable overlay;
    public int textColor;
    public boolean textVisible = true;
    public int iconSize;
    /**
     * Null means no badge. Drawing still continues while badgeScale is above zero, so an animated
     * removal can shrink to nothing before the badge stops being drawn.
     */
    public CounterBase badgeInfo;
    public boolean badgeLeftAligned;
    public BadgeRenderer badgeRenderer;
    public float badgeScale;
    public CallbackDispatcher badgeColor;
    /**
     * Both objects are reused on every drawBadgeIfNeeded call, so no allocation happens during
     * draw.
     */
    public final Point iconPosition = new Point();
    public final Rect iconBounds = new Rect();
    /**
     * Label color saved before dimming. It is captured only on a change from undimmed, so dimming
     * twice does not overwrite it with the dimmed color.
     */
    public int savedTextColor;
    public boolean fastScrollDimmed;
    /**
     * Range 0 to 1. setFastScrollFocus maps it to a view scale from 1.0 to about 1.15.
     */
    public float fastScrollFocus;
    public ObjectAnimator fastScrollAnimator;
    public boolean fastScrollFocused;
    public boolean isHotseat;

    /**
     * Decoded lazily on the first draw that needs them and kept for the life of the view.
     */
    public Bitmap selectBitmap;
    public Bitmap unselectBitmap;
    public boolean selected;
    public boolean bubbleHidden;

    /**
     * Process-wide OutlineHelper: the first view constructed creates it and every later view
     * reuses that same instance.
     */
    public final OutlineHelper iconCache;
    public boolean isClock;

    public boolean isCalendar;
    public final Resources resources;
    /**
     * When non-null, drawNewAppBadge draws this bitmap instead of computing one, and draw then
     * skips the count badge.
     */
    public Bitmap badgeBitmap;
    public final RequestTracker longPressHelper;
    /**
     * True only while super.onKeyUp runs, so that setPressed calls coming from key handling do not
     * start the brightness animation.
     */
    public boolean inKeyUp;
    /**
     * Set when the view's frame changes, so the background bounds get updated on the next draw.
     */
    public boolean boundsChanged;
    /**
     * Starts at -1, a value outside the 0 to 255 alpha range, so the first onSetAlpha call always
     * passes through to super.
     */
    public int alpha = -1;
    /**
     * Read once from the styled attributes. When true, setIcon places the icon at the start or
     * left of the label instead of above it.
     */
    public final boolean iconOnStart;
    /**
     * Holds the handler and runnable of the queued icon load, so loadIconIfNeeded can remove that
     * callback before posting another.
     */
    public IconLoadHandle pendingIconTask;
    public Drawable icon;
    public final int[] tempLocation = new int[2];

    public BubbleTextView(Context context) {
        this(context, null, 0);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here. It resolves the launcher from the context, binds the stylus
     * helper to this view, reads the icon-placement attribute, and captures the background
     * drawable that draw paints by hand when shadows are on.
     */
    public BubbleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new Canvas();
        new Rect();
        resources = getResources();
        launcher = LauncherInterface.fromContext(context);
        // onTouchEvent reads the helper's view and its pressedWithButton flag to tell a stylus
        // secondary-button press apart from a normal long press.
        StylusEventHelper stylusHelper = new StylusEventHelper();
        stylusHelper.view = this;
        longPressState = stylusHelper;
        TypedArray a = context.obtainStyledAttributes(attrs,
                ThemeAttributes.tabAttrs, defStyle, 0);
        // Attribute index 5 of ThemeAttributes.tabAttrs, defaulting to false, selects start
        // placement for the icon.
        iconOnStart = a.getBoolean(5, false);
        // The TypedArray must be recycled after its values are read; it cannot be used once
        // recycled.
        a.recycle();
        longPressHelper = new RequestTracker(this);
        // Captured once at construction. Later setBackground calls are not seen by draw,
        // verifyDrawable or the attach and detach callback wiring.
        background = getBackground();

        Context viewContext = getContext();
        // Lazy singleton: the first view's context is used to build the helper, and every later
        // view shares it.
        if (OutlineHelper.instance == null) {
            OutlineHelper.instance = new OutlineHelper(viewContext);
        }
        iconCache = OutlineHelper.instance;

        getContext().getResources().getColor(com.model.x.launcher.R.color.outline_color);
        // Starting shadow for the label. setShadowsEnabled clears it, and the shadow path of draw
        // sets it again on each frame.
        setShadowLayer(SHADOW_RADIUS, 0.0f, SHADOW_Y_OFFSET, SHADOW_COLOR);
    }

    /**
     * Chooses the static dim color from the drawer background style preference and whether the
     * background is light. For example, "Dark" with lightBg false gives -15616409, the same as
     * "Light", while a style with no branch (including null) gives -10879115. Views that are
     * already dimmed keep their old color until setFastScrollDimmed runs again.
     */
    public static void updateDimmedTextColor(Context context, boolean lightBg) {
        final String typeBgColor = ThemePrefs.getDrawerBgColorStyle(context);

        if (TextUtils.equals(typeBgColor, "Light")) {
            DIMMED_TEXT_COLOR = -15616409;
        } else if (TextUtils.equals(typeBgColor, "Default")) {
            if (lightBg) {
                DIMMED_TEXT_COLOR = -11475607;
            } else {
                DIMMED_TEXT_COLOR = -10879115;
            }
        } else if (TextUtils.equals(typeBgColor, "Blur wallpaper")) {
            DIMMED_TEXT_COLOR = -11475607;
        } else if (TextUtils.equals(typeBgColor, "Dark")) {
            if (lightBg) {
                DIMMED_TEXT_COLOR = -11475607;
            } else {
                DIMMED_TEXT_COLOR = -15616409;
            }
        } else if (TextUtils.equals(typeBgColor, "Transparent")) {
            if (lightBg) {
                DIMMED_TEXT_COLOR = -11475607;
            } else {
                DIMMED_TEXT_COLOR = -15616409;
            }
        } else {
            DIMMED_TEXT_COLOR = -10879115;
        }
    }

    /**
     * Brightens a FastBitmapDrawable icon while the view is pressed or stuck pressed, and does
     * nothing for any other drawable type. The drawable's dirty flag records the last state
     * applied, so the animation starts or stops only when that state changes.
     */
    public final void updateIconBrightness() {
        if (icon instanceof FastBitmapDrawable) {
            FastBitmapDrawable d = (FastBitmapDrawable) icon;
            boolean pressed = isPressed() || stayPressed;
            if (d.dirty != pressed) {
                d.dirty = pressed;
                if (pressed) {
                    // Pressing animates the drawable's brightness property up to 100 over 2000 ms,
                    // using the interpolator kept on FastBitmapDrawable.
                    d.fadeAnimator = ObjectAnimator.ofInt(d, "brightness", 100)
                            .setDuration(2000L);
                    d.fadeAnimator.setInterpolator(FastBitmapDrawable.colorFilterCache);
                    d.fadeAnimator.start();
                } else if (d.fadeAnimator != null) {
                    d.fadeAnimator.cancel();
                    d.setBrightness(0);
                }
            }
            d.invalidateSelf();
        }
    }

    // Cancels a pending icon load and posts a new one when the tag needs it or when forced.
    public final void loadIconIfNeeded(boolean temporary) {

        // Removes any earlier request from its handler first, so each view has at most one load
        // queued and an older request cannot finish after a newer one.
        if (pendingIconTask != null) {
            Handler handler = pendingIconTask.handler;
            handler.removeCallbacks(pendingIconTask.task);
            pendingIconTask = null;
        }

        if (getTag() instanceof AppInfo) {
            final AppInfo appInfo = (AppInfo) getTag();

            // A load is posted only while the item still shows its low-resolution icon, unless
            // temporary forces it. onDateChange passes true so that a calendar icon is redrawn
            // even though it is already high resolution.
            if (appInfo.usingLowResIcon || temporary) {
                pendingIconTask = LauncherAppState.getInstance(getContext()).iconCache.postIconLoad(BubbleTextView.this, appInfo);
            }
        } else if (getTag() instanceof AppInfo) {
            final AppInfo appInfo = (AppInfo) getTag();

            if (appInfo.usingLowResIcon || temporary) {
                pendingIconTask = LauncherAppState.getInstance(getContext()).iconCache.postIconLoad(BubbleTextView.this, appInfo);
            }
        } else if (getTag() instanceof WidgetPackageInfo) {
            final WidgetPackageInfo shortcutInfo = (WidgetPackageInfo) getTag();

            if (shortcutInfo.usingLowResIcon || temporary) {
                // Reads the app state straight from instanceHolder.value instead of through
                // getInstance, so that holder must already be filled.
                pendingIconTask = LauncherAppState.instanceHolder.value.iconCache.postIconLoad(BubbleTextView.this,
                        shortcutInfo);
            }
        }
    }

    @Override
    public final void onItemInfoUpdated(ItemInfo info) {
        // Callback from the icon cache. The identity check drops results for an item this view no
        // longer shows, for example after it has been rebound to a different item.
        if (getTag() == info) {
            // The posted load has finished, so its handle is cleared. The apply method below calls
            // loadIconIfNeeded again, which posts nothing more once usingLowResIcon is false.
            pendingIconTask = null;

            if (info instanceof AppInfo) {
                AppInfo appInfo = (AppInfo) info;
                applyFromApp(appInfo);
            } else if (info instanceof AppInfo) {
                applyFromAppItem((AppInfo) info, LauncherAppState.getInstance(getContext()).iconCache);
            } else if (info instanceof WidgetPackageInfo) {
                WidgetPackageInfo sci = (WidgetPackageInfo) info;
                applyFromShortcutInfo(sci);
            }
        }
    }

    /**
     * Refreshes the count badge from the launcher's badge provider. It returns early if the icon
     * is not a FastBitmapDrawable or the launcher is not a Launcher. If the item has no badge now
     * and had none before, nothing is changed or redrawn.
     */
    public final void applyBadgeState(ItemInfo item, boolean animate) {

        boolean oldBadge = false;
        boolean newBadge = false;

        if (icon == null) {
            // With no icon recorded yet, it falls back to the top compound drawable, which is
            // where setIcon puts the icon when iconOnStart is false.
            icon = getCompoundDrawables()[1];
        }

        if (!(icon instanceof FastBitmapDrawable)) {
            return;
        }

        if (!(launcher instanceof Launcher)) {
            return;
        }

        if (this.badgeInfo != null) {
            oldBadge = true;
        }
        this.badgeInfo = ((Launcher) launcher).badgeProvider
                .getBadgeInfo(item);
        if (this.badgeInfo != null) {
            newBadge = true;
        }
        final boolean wasBadged = oldBadge;
        final boolean isBadged = newBadge;
        float newBadgeScale = newBadge ? 1.0f : 0;

        badgeRenderer = ((Launcher) launcher).getCellMetrics().badgeRenderer;

        if (oldBadge || isBadged) {
            final int badgeColor = getResources().getColor(com.model.x.launcher.R.color.badge_color);
            CallbackDispatcher sharedBadgeColor;
            // A zero badge color resource means no fixed color, so the icon's dominant color is
            // used instead.
            if (badgeColor == 0) {
                sharedBadgeColor = null;
            } else {
                // The first non-zero color is kept for every later view
                if (CallbackDispatcher.sInstance == null) {
                    CallbackDispatcher.sInstance = new CallbackDispatcher(badgeColor, false);
                }
                sharedBadgeColor = CallbackDispatcher.sInstance;
            }
            this.badgeColor = sharedBadgeColor;
            if (this.badgeColor == null) {
                this.badgeColor = ((FastBitmapDrawable) icon).getDominantColor();
            }

            // XOR is true only when a badge appears or disappears. A change of count while the
            // badge stays visible, or a view that is not shown, sets the scale directly without
            // animating.
            if (animate && (isBadged ^ wasBadged) && isShown()) {
                ObjectAnimator.ofFloat(this, BADGE_SCALE_PROPERTY, newBadgeScale).start();
            } else {
                badgeScale = newBadgeScale;
                invalidate();
            }
        }
    }

    /**
     * Resizes the current icon by a factor of the dp icon size. For example, iconSize 48 at
     * density 2.0 with current 1.2 gives (int) 115.2 = 115 px square.
     */
    public final void scaleIcon(float current) {
        int newIconSize = (int) (iconSize * getResources().getDisplayMetrics().density * current);
        if (icon != null) {
            icon.setBounds(0, 0, newIconSize, newIconSize);
            // The bounds are now positive, so setIconWithDefaultBounds keeps them and only
            // re-places the drawable.
            setIconWithDefaultBounds(icon);
        }
    }

    /**
     * Default bounds are applied only when the drawable has none yet: iconSize in dp times
     * density, for example 48 × 3.0 = 144 px. Passing -1 tells setIcon to keep the bounds as they
     * are.
     */
    public final void setIconWithDefaultBounds(Drawable d) {
        if (d.getBounds().width() <= 0) {
            int iconSize = (int) (this.iconSize * getResources().getDisplayMetrics().density);
            d.setBounds(0, 0, iconSize, iconSize);
        }
        setIcon(-1, d);
    }

    @Override
    public final void cancelLongPress() {
        super.cancelLongPress();
        // Also cancels the long-press check that the helper posted, so a cancelled press cannot
        // fire it later.
        longPressHelper.cancelLongPress();
    }

    /**
     * Binds an app for the drawer using scale mode 2 for both the drawable and its size. The
     * vertical padding is half of the gap between cell and icon height; for example, a 120 px cell
     * and an 80 px icon give 20.
     */
    public final void applyFromDrawerApp(final AppInfo application) {
        AppInfo info = application;
        Bitmap iconBitmap = info.icon;

        DisplaySettings metrics = (DisplaySettings) LauncherAppState
                .getInstance(getContext()).metricsHolder.metrics;

        FastBitmapDrawable icon = LauncherUtilities.createScaledFastDrawable(getContext(), iconBitmap, 2);
        setIcon(LauncherUtilities.getScaledIconSize(getContext(), 2), icon);

        setCompoundDrawablePadding((int) ((metrics.cellHeightPx - metrics.iconHeightPx)
                / 2.0f));

        boolean labelTwoLines = ThemePrefs.isDrawerLabelTwoLines(getContext());
        // The label width budget is 80 per line, so 160 for a two-line label. The fresh Paint
        // measures with default text metrics, not the view's paint, and isAllApps true means a
        // truncated title gets no "..".
        int line = labelTwoLines ? 2 : 1;

        final CharSequence title = info.title;
        if (title != null) {
            setText(truncateText(title.toString(), line * 80, new Paint(), true));
        } else {
            setText(title);
        }
        setTag(info);

        // Posts a high-resolution load only if this AppInfo still holds a low-resolution icon.
        loadIconIfNeeded(false);
    }

    @Override
    public final void draw(Canvas canvas) {
        // With shadows disabled, the label is drawn in one pass and the selection bubble is left
        // out on the hotseat. The shadow path below does not check isHotseat.
        if (!this.shadowsEnabled) {
            super.draw(canvas);
            drawNewAppBadge(canvas);

            // A set badgeBitmap takes the place of the count badge, so drawBadgeIfNeeded is
            // skipped.
            if (badgeBitmap == null) {
                drawBadgeIfNeeded(canvas);
            }

            if (!bubbleHidden && !isHotseat) {
                if (selected) {
                    if (selectBitmap == null) {
                        selectBitmap = BitmapFactory.decodeResource(getResources(), com.model.x.launcher.R.drawable.bubble_select);
                        selectBitmap = AdEventLogger.scaleBitmap(selectBitmap, MAX_ICON_BOUNDS_SCALE);
                    }
                    drawSelectionBubble(canvas, selectBitmap);
                } else if (launcher != null && launcher.getWorkspace() != null) {
                    // Unselected items get the hollow bubble only while the workspace is in
                    // overview state; otherwise no bubble is drawn.
                    if (launcher.getWorkspace().state == WorkspaceState.OVERVIEW) {
                        if (unselectBitmap == null) {
                            unselectBitmap = BitmapFactory.decodeResource(getResources(), com.model.x.launcher.R.drawable.bubble_unselect);
                            unselectBitmap = AdEventLogger.scaleBitmap(unselectBitmap, MAX_ICON_BOUNDS_SCALE);
                        }
                        drawSelectionBubble(canvas, unselectBitmap);
                    }
                }
            }
        } else {
            // On the shadow path, the background captured at construction is painted by hand,
            // offset by the scroll position so it stays fixed to the view while its content
            // scrolls.
            final Drawable background = this.background;
            if (background != null) {
                final int left = getScrollX();
                final int top = getScrollY();

                // Bounds are reset only after setFrame reports a size or position change, not on
                // every frame.
                if (boundsChanged) {
                    background.setBounds(0, 0,  getRight() - getLeft(), getBottom() - getTop());
                    boundsChanged = false;
                }

                // The OR of two ints is zero only when both are zero, so the translate pair is
                // skipped when there is no scroll.
                if ((left | top) == 0) {
                    background.draw(canvas);
                } else {
                    canvas.translate(left, top);
                    background.draw(canvas);
                    canvas.translate(-left, -top);
                }
            }
            // A transparent label color is how setTextColor and setTextVisibility hide the text.
            // In that case the label is drawn once with no shadow and only the count badge is
            // added; the new-app badge and the bubble are skipped.
            if (this.getCurrentTextColor() == getResources().getColor(android.R.color.transparent)) {
                getPaint().clearShadowLayer();
                super.draw(canvas);
                drawBadgeIfNeeded(canvas);
                return;
            }
            getPaint().setShadowLayer(SHADOW_RADIUS, 0.0f, SHADOW_Y_OFFSET, SHADOW_COLOR);
            super.draw(canvas);
            canvas.save();
            int extendedPaddingTop = 0;

            // If the padding lookup throws, the exception is ignored and the offset stays 0, so
            // the clip then starts at the view's top edge.
            try {
                extendedPaddingTop = getExtendedPaddingTop();
            } catch (Exception exc) {
            }

            // The clip starts below the extended top padding, which holds the top icon, so the
            // second, tighter shadow pass repaints only the label.
            canvas.clipRect(
                    getScrollX(),
                    getScrollY() + extendedPaddingTop,
                    getScrollX() + getWidth(),
                    getScrollY() + getHeight(),
                    Region.Op.INTERSECT);
            getPaint().setShadowLayer(SHADOW_LARGE_RADIUS, 0.0f, 0.0f, 0xCC000000);
            super.draw(canvas);
            canvas.restore();
            drawNewAppBadge(canvas);
            if (badgeBitmap == null) {
                drawBadgeIfNeeded(canvas);
            }

            if (!bubbleHidden) {
                if (selected) {
                    if (selectBitmap == null) {
                        selectBitmap = BitmapFactory.decodeResource(getResources(), com.model.x.launcher.R.drawable.bubble_select);
                    }
                    drawSelectionBubble(canvas, selectBitmap);
                } else if (launcher != null && launcher.getWorkspace() != null && launcher.getWorkspace().state == WorkspaceState.OVERVIEW) {
                    if (unselectBitmap == null) {
                        unselectBitmap = BitmapFactory.decodeResource(getResources(), com.model.x.launcher.R.drawable.bubble_unselect);
                    }
                    drawSelectionBubble(canvas, unselectBitmap);
                }
            }
        }
    }

    /**
     * Binds an app item with the icon sized as getIconScale(mode 2) times maxIconWidth. It then
     * refreshes the badge without animation and may mark the view as a calendar.
     */
    public final void applyFromApp(AppInfo info) {
        Bitmap iconBitmap = info.icon;

        // An item with no intent but a non-empty title has its bitmap drawn again through
        // drawableToBitmap before it is wrapped.
        if (info.intent == null &&
                !TextUtils.isEmpty(info.title)) {
            iconBitmap = LauncherUtilities.drawableToBitmap(new BitmapDrawable(iconBitmap), getContext());
        }

        FastBitmapDrawable icon = LauncherUtilities.createScaledFastDrawable(
                getContext(), iconBitmap, 2);
        setIcon(
                (int) (LauncherUtilities.getIconScale(getContext(), 2) * LauncherUtilities.maxIconWidth), icon);

        // The number of label lines follows the view's own maxLines. The null paint makes
        // truncateText measure with MEASURE_PAINT, and isAllApps false appends ".." whenever it
        // shortens the text.
        boolean desktopLabelTwoLines = getMaxLines() > 1;
        int line = desktopLabelTwoLines ? 2 : 1;

        final CharSequence title = info.title;
        if (title != null) {
            setText(truncateText(title.toString(), line * 80, null, false));
        } else {
            setText(title);
        }

        // Calls super.setTag directly, so the worker-thread ItemInfo check in this class's setTag
        // is not posted for this path.
        super.setTag(info);

        loadIconIfNeeded(false);
        applyBadgeState(info, false);

        LauncherIconCache appIconCache = LauncherAppState.getInstance(getContext()).iconCache;
        if (appIconCache == null
                || appIconCache.iconTheme == null)
            return;

        Intent intent = info.intent;
        if (intent != null) {
            // A calendar needs both a component whose package name contains "calendar" and
            // confirmation from the icon theme. This method can only turn calendar mode on, never
            // off.
            boolean adaptive = intent.getComponent() == null ?
                    false : intent.getComponent().getPackageName().contains("calendar");

            if (adaptive) {
                boolean isVisible = appIconCache.iconTheme.isCalendarComponent(
                        info.intent.getComponent());

                if (isVisible) {
                    setIsCalendar(true);
                }
            }
        }
    }

    /**
     * Binds a widget package entry: its bitmap at twice iconSize, its title unshortened, and a
     * fixed section text color. The tag is set through super, which skips the worker check.
     */
    public final void applyFromShortcutInfo(WidgetPackageInfo info) {
        FastBitmapDrawable d = LauncherUtilities.createFastDrawable(info.iconBitmap);
        setIcon(iconSize * 2, d);
        setText(info.title);
        setTextColor(getResources().getColor(com.model.x.launcher.R.color.widgets_view_section_text_color));
        if (info.contentDescription != null) {
            setContentDescription(info.contentDescription);
        }
        final Object tag = info;
        super.setTag(tag);

        this.loadIconIfNeeded(false);
    }

    /**
     * Binds an app item using the icon cache's bitmap and cell metrics taken from the metrics
     * holder. If no metrics are held, it falls back to loadCellMetrics, which returns null outside
     * an Activity context; the iconSize read that follows then throws.
     */
    public final void applyFromAppItem(AppInfo info, final LauncherIconCache iconCache) {
        Bitmap iconBitmap = info.getIcon(iconCache);
        LauncherAppState app = LauncherAppState.getInstance(getContext());

        SettingsHolder grid = app.metricsHolder;
        DisplaySettings profile = grid != null ? (DisplaySettings) grid.target : null;

        if (profile == null) {
            profile = loadCellMetrics(app);
        }
        iconSize = (int) profile.iconSize;

        FastBitmapDrawable icon = LauncherUtilities.createScaledFastDrawable(
                getContext(), iconBitmap, 1);
        // Items in container -101 take their size from scale mode 3, and all other items from mode
        // 1. The drawable itself is always built with mode 1.
        boolean scale = info.container == -101L
                ? true : false;
        setIcon(LauncherUtilities.getScaledIconSize(getContext(), scale ? 3 : 1), icon);
        final CharSequence title = info.title;
        if (title != null) {
            setText(truncateText(title.toString(), 80, new Paint(), true));
        } else {
            setText(title);
        }
        setTag(info);

        setDrawablePadding(profile);
        loadIconIfNeeded(false);
        applyBadgeState(info, false);
        // Under the debug overlay flag, an item whose intent data has host "guide_launcher" and
        // the launcher's own package as scheme (both compared in lower case) starts a wiggle. It
        // does this until the "already show animation" preference is true.
        if (LauncherUtilities.isDebugOverlay) {
            Intent launchIntent = info.intent;
            Uri data = null;
            if (launchIntent != null) {
                data = launchIntent.getData();
            }
            if (data != null) {
                String host = data.getHost();
                String scheme = data.getScheme();
                if (host != null && scheme != null) {
                    host = host.toLowerCase();
                    scheme = scheme.toLowerCase();
                    if (TextUtils.equals(host, "guide_launcher") &&
                            TextUtils.equals(scheme, "com.model.x.launcher")
                    ) {
                        info.toString();
                        Context context = getContext();
                        String KEY_ALREADY_SHOW_ANIMATION = "pref_launcher_setting_already_show_animation";
                        if (!PreferenceManager.getDefaultSharedPreferences(context)
                                .getBoolean(KEY_ALREADY_SHOW_ANIMATION, false)) {

                            // Each cycle scales from 1 down to 0.8, back to 1, up to 1.1 and back
                            // to 1 over 2000 ms, and repeats without end until cancelled.
                            PropertyValuesHolder animX = PropertyValuesHolder.ofFloat(View.SCALE_X,
                                    1.f, 0.8f, 1.f, 1.1f, 1.f);
                            PropertyValuesHolder animY = PropertyValuesHolder.ofFloat(View.SCALE_Y,
                                    1.f, 0.8f, 1.f, 1.1f, 1.f);
                            ObjectAnimator animWiggle = ObjectAnimator.ofPropertyValuesHolder(BubbleTextView.this, animX, animY);
                            final int ANIMATION_WIGGLE_TOTAL_RUNTIME_MILLISECONDS = 2000;
                            animWiggle.setRepeatCount(ValueAnimator.INFINITE);
                            animWiggle.setInterpolator(new ModeInterpolator(1));
                            animWiggle.setDuration(ANIMATION_WIGGLE_TOTAL_RUNTIME_MILLISECONDS);
                            animWiggle.addListener(new IndexedAnimatorListener(3, BubbleTextView.this));

                            // Any earlier pulse is cancelled before the new animator is stored, so
                            // only one wiggle runs per view.
                            if (pulseAnimator != null) {
                                pulseAnimator.cancel();
                                pulseAnimator = null;
                            }
                            pulseAnimator = animWiggle;
                            pulseAnimator.addListener(new IndexedAnimatorAdapter(3, BubbleTextView.this));
                            pulseAnimator.start();
                        }
                    }
                }
            }
        }

        // Here iconCache is the LauncherIconCache parameter, which hides the OutlineHelper field
        // of the same name. Unlike applyFromApp, no "calendar" package-name check is made before
        // asking the theme.
        if (iconCache == null
                || iconCache.iconTheme == null)
            return;

        Intent intent = info.intent;
        if (intent != null) {
            boolean adaptive = intent.getComponent() == null ?
                    false : iconCache.iconTheme.isCalendarComponent(
                    info.intent.getComponent());
            if (adaptive) {
                setIsCalendar(true);
            }
        }
    }

    /**
     * ObjectAnimator finds the "fastScrollFocus" property by looking up this getter and its setter
     * by name, so renaming either one breaks the focus animation.
     */
    public float getFastScrollFocus() {
        return fastScrollFocus;
    }

    /**
     * Returns the icon for this view.
     */
    public Drawable getIcon() {
        return icon;
    }

    /**
     * Always returns null.
     */
    public Bitmap getPressedOrFocusedBackground() {
        return null;
    }

    public int getPressedOrFocusedBackgroundPadding() {
        // Half of the shared helper's background padding, using integer division; for example, 9
        // gives 4.
        return iconCache.backgroundPadding / 2;
    }

    /**
     * Re-binds an app at the given scale mode, reusing the bitmap already on the top compound
     * drawable so the image is not fetched again. The icon cache is asked only when no such bitmap
     * exists. Calendar detection runs only for mode 4, and the badge is not refreshed here.
     */
    public final void applyFromAppItemScaled(AppInfo info, final LauncherIconCache iconCache, int navBarMode) {
        Drawable bottomDrawable = getCompoundDrawables()[1];
        Bitmap iconBitmap = null;
        if (bottomDrawable != null
                && bottomDrawable instanceof FastBitmapDrawable) {
            iconBitmap = ((FastBitmapDrawable) bottomDrawable).bitmap;
        }
        if (iconBitmap == null) {
            iconBitmap = info.getIcon(iconCache);
        }
        DisplaySettings profile = null;

        LauncherAppState app = LauncherAppState.getInstance(getContext());
        SettingsHolder grid = app.metricsHolder;
        if (grid != null) {
            profile = (DisplaySettings) grid.target;
        }

        // If loadCellMetrics returns null, setDrawablePadding below dereferences it outside its
        // try block and throws.
        if (profile == null) {
            profile = loadCellMetrics(app);
        }

        FastBitmapDrawable icon = LauncherUtilities.createScaledFastDrawable(
                getContext(), iconBitmap, navBarMode);
        setIcon(LauncherUtilities.getScaledIconSize(getContext(), navBarMode), icon);

        boolean desktopLabelTwoLines = ThemePrefs.isDrawerLabelTwoLines(
                getContext());
        int line = desktopLabelTwoLines ? 2 : 1;

        final CharSequence title = info.title;
        if (title != null) {
            setText(truncateText(title.toString(), line * 80, new Paint(), true));
        } else {
            setText(title);
        }
        setTag(info);
        setDrawablePadding(profile);
        loadIconIfNeeded(false);
        if (navBarMode == 4) {
            if (iconCache == null
                    || iconCache.iconTheme == null)
                return;

            Intent intent = info.intent;
            if (intent != null) {
                boolean adaptive = intent.getComponent() == null ?
                        false : iconCache.iconTheme.isCalendarComponent(
                        info.intent.getComponent());
                if (adaptive) {
                    setIsCalendar(true);
                }
            }
        }
    }

    public final void drawBadgeIfNeeded(Canvas c) {
        // The badge keeps drawing while a shrink animation runs after badgeInfo has been cleared,
        // until badgeScale reaches 0.
        if (badgeInfo != null || badgeScale > 0) {
            // computeIconBounds also overwrites the iconSize field from the tag, so the left
            // position on the next line uses the size it has just recomputed.
            computeIconBounds(iconBounds);
            final int left = (getWidth() - iconSize) / 2;
            final int top = getPaddingTop();
            iconPosition.set(left, top);
            final int sx = getScrollX();
            final int sy = getScrollY();
            // The badge renderer draws in content coordinates, so the canvas is moved by the
            // scroll offset and moved back afterwards.
            c.translate(sx, sy);
            badgeRenderer.drawBadge(c, badgeColor, badgeInfo, iconBounds,
                    badgeScale, iconPosition);
            c.translate(-sx, -sy);
        }
    }

    @Override
    public final boolean isSelected() {
        // Reports this class's own flag. setSelected does not call super, so the View's built-in
        // selected state is never changed through this class.
        return selected;
    }

    /**
     * The bubble overlaps the icon's top-left corner by a third of its own width. Items inside a
     * FolderIcon or LauncherKKWidgetHostView get no bubble.
     */
    public final void drawSelectionBubble(Canvas canvas, Bitmap selectBitmap) {
        if (this.getParent() instanceof FolderIcon
                || this.getParent() instanceof LauncherKKWidgetHostView) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        Drawable topDrawable = drawables[1];
        if (topDrawable != null
                || drawables[0] != null) {
            int offsetX;
            int w = this.getWidth();
            int bx = selectBitmap.getWidth() / 3;
            int iconheight;
            // In landscape the icon sits on the left, so X is the left icon's right edge minus bx,
            // and widget packages are skipped.
            if (launcher.getCellMetrics().isLandscape) {
                if (getTag() instanceof WidgetPackageInfo) {
                    return;
                }
                Drawable left = drawables[0];
                if (left == null)
                    return;
                int lw = left.getBounds().width();
                iconheight = drawables[0].getBounds().height();
                offsetX = getScrollX() + lw - bx;
            } else {
                if (topDrawable == null)
                    return;
                int dw = topDrawable.getBounds().width();
                iconheight = drawables[1].getBounds().height();
                // In portrait X is the centered icon's left edge minus bx, clamped at 0 before the
                // scroll is added. For example, width 200, icon 100 and bubble 60 give bx 20 and
                // offsetX 100 − 50 − 20 = 30.
                offsetX = (w / 2) - (dw / 2) - bx;
                if (offsetX < 0)
                    offsetX = 0;
                offsetX += getScrollX();
            }
            // Keep the bubble above the icon but never above the view's top edge
            int offsetY = Math.max(getScrollY(),
                    getCompoundPaddingTop()
                            + getScrollY()
                            - getCompoundDrawablePadding()
                            - iconheight
                            - bx);
            canvas.save();
            canvas.drawBitmap(selectBitmap, offsetX, offsetY, null);
            canvas.restore();
        }
    }

    /**
     * Builds fresh cell metrics from the Activity's display and the drawer and folder grid
     * preferences. The result is only returned, not stored. It returns null for a non-Activity
     * context, and any exception is swallowed, which also gives null.
     */
    public final DisplaySettings loadCellMetrics(LauncherAppState app) {
        try {
            Point minSize = new Point();
            Point maxSize = new Point();
            // Fixed bounds, so the Math.min calls below always pass 1 and 1000 as the smallest and
            // largest sizes.
            minSize.x = 1;
            minSize.y = 1;
            maxSize.x = 1000;
            maxSize.y = 1000;

            Point realSize = new Point();
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                Display display = activity.getWindowManager().getDefaultDisplay();
                try {
                    display.getRealSize(realSize);
                } catch (Error e) {
                    display.getSize(realSize);
                }
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);
                final int width = dm.widthPixels;
                final int height = dm.heightPixels;
                DisplaySettings DisplaySettings = app.buildCellMetrics(getContext(), false,
                        Math.min(minSize.x, minSize.y),
                        Math.min(maxSize.x, maxSize.y),
                        realSize.x, realSize.y,
                        width, height);
                DisplaySettings.drawerLandRows = ThemePrefs.getDrawerLandscapeGridRowSize(getContext());
                DisplaySettings.drawerLandColumns = ThemePrefs.getDrawerLandscapeGridColumnSize(getContext());
                DisplaySettings.drawerRows = ThemePrefs.getDrawerGridRowSize(getContext());
                DisplaySettings.drawerColumns = ThemePrefs.getDrawerGridColumnSize(getContext());
                // Only a tablet in landscape uses the landscape drawer grid; every other case uses
                // the portrait rows and columns.
                if (DisplaySettings.isLandscape && DisplaySettings.isTablet) {
                    DisplaySettings.allAppsRows = DisplaySettings.drawerLandRows;
                    DisplaySettings.allAppsColumns = DisplaySettings.drawerLandColumns;
                } else {
                    DisplaySettings.allAppsRows = DisplaySettings.drawerRows;
                    DisplaySettings.allAppsColumns = DisplaySettings.drawerColumns;
                }
                DisplaySettings.maxFolderRows = ThemePrefs.getMaxFolderGridRowSize(getContext());
                DisplaySettings.maxFolderColumns = ThemePrefs.getMaxFolderGridColumnSize(getContext());
                return DisplaySettings;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Works out where the icon sits and stores the result in the iconSize field as a side effect.
     * Container -100 with item type 2 uses mode 4, and other -100 items use mode 1. Container -101
     * uses mode 3, and any other container uses mode 2.
     */
    public final void computeIconBounds(Rect iconBounds) {
        final int topPadding = getPaddingTop();
        final int left;
        final int right;
        final int bottom;
        if (getTag() != null
                && getTag() instanceof ItemInfo) {
            long container = ((ItemInfo) getTag()).container;
            int cellType = ((ItemInfo) getTag()).itemType;
            if (container == -100L) {
                if (cellType == 2) {
                    iconSize = LauncherUtilities.getScaledIconSize(getContext(), 4);
                } else {
                    iconSize = LauncherUtilities.getScaledIconSize(getContext(), 1);
                }
            } else if (container == -101L) {
                iconSize = LauncherUtilities.getScaledIconSize(getContext(), 3);
            } else {
                iconSize = LauncherUtilities.getScaledIconSize(getContext(), 2);
            }
            // The icon is centered horizontally under the top padding. For example, width 200,
            // size 80 and padding 10 give (60, 10, 140, 90).
            left = (getWidth() - iconSize) / 2;
            right = left + iconSize;
            bottom = iconSize + topPadding;
        } else {
            // A view with no ItemInfo tag assumes the icon is twice iconSize, which matches
            // applyFromShortcutInfo.
            left = (getWidth() - iconSize * 2) / 2;
            bottom = iconSize * 2 + topPadding;
            right = iconSize * 2 + left;
        }
        iconBounds.set(left, topPadding, right, bottom);
    }

    /**
     * Draws the badge bitmap just above the top right of the icon.
     */
    public final void drawNewAppBadge(Canvas canvas) {
        // Without a preset bitmap, an AppInfo shows the manager's badge only under the debug
        // overlay flag. Its install time must be at or after the threshold (or the threshold is
        // not positive), its package must not be the launcher's own, and its flattened component
        // must not be in the seen set.
        Object tag = getTag();
        Bitmap b = badgeBitmap;
        if (tag instanceof AppInfo
                && b == null) {
            AppInfo info = (AppInfo) tag;

            final ComponentName cn = new ComponentName(
                    ItemInfo.getPackageName(info.intent),
                    info.getClassName()
            );
            NewAppBadgeManager badgeManager = NewAppBadgeManager.getInstance();
            long installTime = info.firstInstallTime;
            if (LauncherUtilities.isDebugOverlay) {
                long threshold = badgeManager.installTimeThreshold;
                if ((threshold <= 0L || installTime >= threshold)
                        && !TextUtils.equals(cn.getPackageName(), "com.model.x.launcher")) {
                    String flattened = cn.flattenToString();
                    if (!badgeManager.seenComponents.contains(flattened)) {
                        b = badgeManager.badgeBitmap;
                    } else {
                        b = null;
                    }
                } else {
                    b = null;
                }
            } else {
                b = null;
            }
        }

        if (b != null) {
            Drawable[] drawables = getCompoundDrawables();
            Drawable topDrawable = drawables[1];
            if (topDrawable != null) {
                canvas.save();
                int dw = topDrawable.getBounds().width();
                int dh = drawables[1].getBounds().height();
                int w = this.getWidth();
                if (badgeLeftAligned) {
                    // Both alignments put the badge's right edge on the icon's right edge. They
                    // differ in Y: one puts the badge's bottom on the icon's top, the other lifts
                    // it by the icon's height.
                    float offsetX = (w / 2 + this.getScrollX()) + (dw / 2) - b.getWidth();
                    float offsetY = this.getCompoundPaddingTop()
                            + this.getScrollY()
                            - this.getCompoundDrawablePadding()
                            - b.getHeight();
                    canvas.drawBitmap(b, offsetX, offsetY, null);
                } else {
                    float offsetX = (w / 2 + this.getScrollX()) + (dw / 2) - b.getWidth();
                    float offsetY = this.getCompoundPaddingTop()
                            + this.getScrollY()
                            - this.getCompoundDrawablePadding()
                            - dh;
                    canvas.drawBitmap(b, offsetX, offsetY, null);
                }
                canvas.restore();
            }
        }
    }

    /**
     * Fits the drawable padding to the space left between the icon and the label.
     */
    public final void adjustDrawablePadding() {
        // Runs only after measurement, when the measured height is non-zero. Any exception, such
        // as a missing top drawable, leaves the padding as it was.
        try {
            int lableShouldHeight = (int) getPaint().measureText("Y");
            final Paint.FontMetrics fm = getPaint().getFontMetrics();
            int iconHeight = getMeasuredHeight();
            if (iconHeight > 0) {
                float textHeight = fm.descent - fm.ascent;
                Drawable[] drawables = getCompoundDrawables();
                Drawable topDrawable = drawables[1];
                int dh = topDrawable.getBounds().height();
                // Half of the height left after the text, top padding and icon, capped at the
                // width of "Y". For example, 200 − 30 − 10 − 100 = 60 gives 30, capped to 18;
                // under the debug overlay that becomes 18 − 6 = 12.
                int desireSpace = (int) (iconHeight - textHeight - getPaddingTop() - dh) / 2;
                int should = desireSpace;
                int minimumShould = Math.min(lableShouldHeight, should);
                if (LauncherUtilities.isDebugOverlay) {
                    minimumShould -= minimumShould / 3;
                }
                this.setCompoundDrawablePadding(minimumShould);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets the badge with no animation: the scale jumps to 1 or 0 and a redraw is requested.
     */
    public final void applyBadge(CounterBase badge, boolean animate) {
        this.badgeInfo = badge;
        this.badgeScale = badge != null ? 1.0f : 0.0f;
        invalidate();
    }

    /**
     * Drops one trailing character per recursive call until the text is narrower than width or
     * only one character remains. Recursive calls pass false, so any shortened result ends in
     * "..", and a call that starts with false appends ".." even when no character was removed.
     */
    public final String ellipsizeText(String str, int width, Paint paint, boolean isFullText) {
        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, str.length(), bounds);
        if (bounds.width() >= width && str.length() > 1) {
            return ellipsizeText(str.substring(0, str.length() - 1), width, paint, false);
        }
        return isFullText ? str : str + "..";
    }

    /**
     * Stores a rasterized copy of the overlay, sized by the mode 3 scale of the maximum icon width
     * and height. It stays null when overlay is null.
     */
    public final void setOverlay(Drawable overlay, boolean overlayEnabled) {
        this.overlayEnabled = overlayEnabled;
        this.overlay = overlay;
        if (overlay != null) {
            this.overlay = new BitmapDrawable(LauncherUtilities.drawableToBitmap(this.overlay, getContext()));
            float scale = LauncherUtilities.getIconScale(getContext(), 3);
            this.overlay.setBounds(0, 0, (int) (LauncherUtilities.maxIconWidth * scale),
                    (int) (LauncherUtilities.maxIconHeight * scale));
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (background != null) {
            // Set as the background's callback so its invalidations reach this view.
            // verifyDrawable accepts the background for this reason, and detach removes the
            // callback again.
            background.setCallback(this);
        }
        // Registration is paired with the unregister in onDetachedFromWindow, so a calendar view
        // gets ticks only while it is attached.
        if (isCalendar) {
            TimeTickRegistry.register(getContext(), this);
        }
    }

    /**
     * Evicts the tagged app's component for the current user from the icon cache, then forces a
     * reload even though the icon is already high resolution. Tags without an intent, and tags
     * that are not AppInfo, are ignored.
     */
    public final void onDateChange() {
        LauncherIconCache appIconCache = LauncherAppState.getInstance(getContext()).iconCache;
        if (appIconCache != null) {
            if (getTag() instanceof AppInfo) {
                AppInfo tag = (AppInfo) getTag();
                if (tag != null) {
                    Intent intent = tag.intent;
                    if (intent != null) {
                        appIconCache.removeFromCache(intent.getComponent(), UserHandleCompat.myUserHandle());
                        loadIconIfNeeded(true);
                        return;
                    }
                }
            } else if (getTag() instanceof AppInfo) {
                AppInfo tag = (AppInfo) getTag();
                if (tag != null) {
                    Intent intent = tag.intent;
                    if (intent != null) {
                        appIconCache.removeFromCache(intent.getComponent(), UserHandleCompat.myUserHandle());
                        loadIconIfNeeded(true);
                    }
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (background != null) {
            background.setCallback(null);
        }
        // On detach, the time listener is removed for every calendar view.
        if (isCalendar) {
            TimeTickRegistry.unregister(this);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Reads instanceHolder.value directly, so the app state must already exist when inflation
        // finishes.
        SettingsHolder grid = LauncherAppState.instanceHolder.value.metricsHolder;
        if (grid != null) {
            DisplaySettings profile = (DisplaySettings) grid.target;
            // A zero iconTextSize, or the hide-label preference, hides the text by making its
            // color transparent; otherwise the desktop size, color, shadow and typeface are
            // applied.
            if (profile.iconTextSize != 0.0f) {
                if (!PreferenceManager.getDefaultSharedPreferences(getContext())
                        .getBoolean("pref_desktop_hide_icon_label", false)) {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, profile.desktopTextSize);
                    setTextColor(ThemePrefs.getDesktopIconLabelColor(getContext()));
                    setShadowsEnabled(Launcher.iconShadowsEnabled);
                    Typeface typeface = profile.iconTypeface;
                    if (typeface != null) {
                        setTypeface(typeface, profile.iconTypefaceStyle);
                    }
                    Objects.toString(profile.iconTypeface);
                } else {
                    setTextVisibility(false);
                }
            } else {
                setTextVisibility(false);
            }
            // iconSize holds a dp value. setIconWithDefaultBounds and scaleIcon multiply it by
            // density when they turn it into pixels.
            iconSize = (int) profile.iconSizeDp;
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // The flag must be cleared again after super returns; otherwise setPressed would keep
        // skipping the brightness update.
        inKeyUp = true;
        boolean result = super.onKeyUp(keyCode, event);
        inKeyUp = false;
        return result;
    }

    @Override
    public final boolean onSetAlpha(int newAlpha) {
        // Returning true tells View that this view applies the alpha itself. Only real changes are
        // forwarded to super.
        if (alpha != newAlpha) {
            alpha = newAlpha;
            super.onSetAlpha(newAlpha);
        }
        return true;
    }

    @Override
    public final void onTimeChange() {
        onDateChange();
    }

    @Override
    public final void onTimeTick() {
        onDateChange();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The normal TextView handling runs first, and its result may then be overridden to true
        // when a stylus long press fires.
        boolean result = super.onTouchEvent(event);
        StylusEventHelper stylusHelper = longPressState;
        View view = (BubbleTextView) stylusHelper.view;
        float slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        if (view.isLongClickable()) {
            // A stylus with its secondary button held triggers the long press directly
            boolean stylusButtonPressed = event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS
                    && event.isButtonPressed(MotionEvent.BUTTON_SECONDARY);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stylusHelper.pressedWithButton = false;
                    if (stylusButtonPressed && view.performLongClick()) {
                        stylusHelper.pressedWithButton = true;
                        longPressHelper.cancelLongPress();
                        result = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE: {
                    float x = event.getX();
                    float y = event.getY();
                    if (x >= -slop && y >= -slop && x < view.getWidth() + slop && y < view.getHeight() + slop) {
                        if (!stylusHelper.pressedWithButton && stylusButtonPressed && view.performLongClick()) {
                            stylusHelper.pressedWithButton = true;
                            longPressHelper.cancelLongPress();
                            result = true;
                        } else if (stylusHelper.pressedWithButton && !stylusButtonPressed) {
                            stylusHelper.pressedWithButton = false;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stylusHelper.pressedWithButton = false;
                    break;
            }
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The timed long-press check is posted on down only when the stylus did not
                // already fire one, and it is cancelled on up or cancel.
                if (!stylusHelper.pressedWithButton) {
                    longPressHelper.postCheckForLongPress();
                }
                if (isPressed()) {
                    updateParentLayout();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isPressed();
                longPressHelper.cancelLongPress();
                break;
        }
        return result;
    }

    public final void updateParentLayout() {
        if (getParent() instanceof ShortcutsContainer) {
            View parent = (ShortcutsContainer) getParent();
            if (parent != null) {
                CellLayout layout = (CellLayout) parent.getParent();
            }
        }
    }

    /**
     * Same as setDrawablePadding except that the caller picks the layout by type. In landscape on
     * a screen that is not large, -101 puts the icon above the label and -100 puts it on the left.
     */
    public final void applyDrawablePadding(DisplaySettings DisplaySettings, int type) {
        if (DisplaySettings.isLandscape
                && !DisplaySettings.isLargeScreen) {
            if (type == -101) {
                this.setGravity(Gravity.CENTER_HORIZONTAL);
                this.setCompoundDrawables(null, icon, null, null);
            } else if (type == -100) {
                this.setCompoundDrawables(icon, null, null, null);
                this.setGravity(Gravity.CENTER_VERTICAL);
            }
        }
        try {
            TextPaint textPaint = getPaint();
            float mTextSize = textPaint.getTextSize();
            // The paint size is changed only to measure "Y" at the configured label size, and is
            // then restored. The view's own text size is left unchanged.
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DisplaySettings.iconTextSizeSp, getResources().getDisplayMetrics()));
            int shouldHeight = (int) getPaint().measureText("Y");
            textPaint.setTextSize(mTextSize);
            this.setCompoundDrawablePadding(shouldHeight);
        } catch (Exception e) {
            // If measuring fails, the padding falls back to five times the gap between cell and
            // icon height.
            this.setCompoundDrawablePadding((DisplaySettings.cellHeightPx - DisplaySettings.iconHeightPx) * 5);
        }
    }

    public final void setFastScrollFocused(boolean focused, boolean animate) {
        // Does nothing when the state is unchanged. Focusing animates over 175 ms with
        // deceleration, and unfocusing over 125 ms with acceleration, after cancelling any running
        // animator.
        if (fastScrollFocused != focused) {
            fastScrollFocused = focused;
            if (animate) {
                if (fastScrollAnimator != null) {
                    fastScrollAnimator.cancel();
                }
                fastScrollAnimator = ObjectAnimator.ofFloat(this, "fastScrollFocus",
                        focused ? 1f : 0f);
                if (focused) {
                    fastScrollAnimator.setInterpolator(new DecelerateInterpolator());
                } else {
                    fastScrollAnimator.setInterpolator(new AccelerateInterpolator());
                }
                fastScrollAnimator.setDuration(focused
                        ? 175L
                        : 125L);
                fastScrollAnimator.start();
            } else {
                // Without animation the field is written directly, not through setFastScrollFocus,
                // so the view's scale is not updated here.
                fastScrollFocus = focused ? 1f : 0f;
            }
        }
    }

    public final void setIcon(int mIconSize, Drawable icon) {
        this.icon = icon;
        // -1 keeps the drawable's existing bounds. setCompoundDrawables uses bounds as given, so
        // any other drawable must already have bounds set.
        if (mIconSize != -1) {
            this.icon.setBounds(0, 0, mIconSize, mIconSize);
        }

        if (iconOnStart) {
            // When iconOnStart is set, the blur flag decides between relative start placement
            // (which mirrors in right-to-left layouts) and a fixed left placement.
            boolean toLeft = LauncherUtilities.isBlurEnabled;
            Drawable topDrawable = this.icon;
            if (toLeft) {
                setCompoundDrawablesRelative(topDrawable, null, null, null);
            } else {
                setCompoundDrawables(topDrawable, null, null, null);
            }
        } else {
            setCompoundDrawables(null, this.icon, null, null);
        }
    }

    /**
     * Picks the layout from the tag. In landscape on a screen that is not large, an AppInfo in
     * container -101 keeps the icon on top. Any other tag, or an AppInfo in container -100, moves
     * the icon to the left. The padding is then the width of "Y" at the configured label size.
     */
    public void setDrawablePadding(DisplaySettings DisplaySettings) {
        if (DisplaySettings.isLandscape
                && !DisplaySettings.isLargeScreen) {
            if ((getTag() instanceof AppInfo) &&
                    ((AppInfo) getTag()).container == -101L) {
                Objects.toString(((AppInfo) getTag()).title);
                this.setGravity(Gravity.CENTER_HORIZONTAL);
                this.setCompoundDrawables(null, icon, null, null);
            } else if (!(getTag() instanceof AppInfo) ||
                    ((AppInfo) getTag()).container == -100L) {
                this.setCompoundDrawables(icon, null, null, null);
                this.setGravity(Gravity.CENTER_VERTICAL);
            }
        }
        try {
            TextPaint textPaint = getPaint();
            float mTextSize = textPaint.getTextSize();
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DisplaySettings.iconTextSizeSp, getResources().getDisplayMetrics()));
            int shouldHeight = (int) getPaint().measureText("Y");
            textPaint.setTextSize(mTextSize);
            this.setCompoundDrawablePadding(shouldHeight);
        } catch (Exception e) {
            this.setCompoundDrawablePadding((DisplaySettings.cellHeightPx - DisplaySettings.iconHeightPx) * 5);
        }
    }

    public void setFastScrollDimmed(boolean dim) {
        // The color is saved only when coming from the undimmed state. For example, dim, dim,
        // undim restores the color that was set before the first dim.
        if (!fastScrollDimmed) {
            savedTextColor = this.getCurrentTextColor();
        }
        fastScrollDimmed = dim;
        if (dim) {
            setTextColor(DIMMED_TEXT_COLOR);
        } else {
            setTextColor(savedTextColor);
        }
    }

    public void setFastScrollFocus(float ff) {
        fastScrollFocus = ff;

        // A factor of about 0.15, so focus 0 gives scale 1.0, 0.5 about 1.075, and 1 about 1.15.
        final float s = fastScrollFocus * 0.14999998f + 1f;
        setScaleX(s);
        setScaleY(s);
    }

    @Override
    public final boolean setFrame(int left, int top, int right, int bottom) {
        // Only a real change of frame marks the background bounds for update on the next draw.
        if (getLeft() != left ||
                getRight() != right ||
                getTop() != top ||
                getBottom() != bottom) {
            boundsChanged = true;
        }
        return super.setFrame(left, top, right, bottom);
    }

    public void setIsCalendar(boolean isCalendar) {
        // Passes detectDate false, so registration also depends on the icon label flag and on
        // being attached.
        setCalendarUpdates(isCalendar, false);
    }

    public void setIsClock(boolean isClock) {
        this.isClock = isClock;
    }

    public void setIsHotseat(boolean isHotseat) {
        this.isHotseat = isHotseat;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        // Skipped during onKeyUp, so key handling does not start the brightness change.
        if (!inKeyUp) {
            updateIconBrightness();
        }
    }

    @Override
    public void setSelected(boolean isSelected) {
        // Records only this class's flag and redraws so the selection bubble updates.
        // super.setSelected is not called.
        this.selected = isSelected;
        invalidate();
    }

    public boolean shadowsEnabled = true;

    public void setShadowsEnabled(boolean enabled) {
        // The shadow is cleared both when enabling and when disabling. When enabled, draw sets the
        // shadow again on every frame.
        shadowsEnabled = enabled;
        getPaint().clearShadowLayer();
        invalidate();
    }

    public void setShakeView(Context context) {
        // Unless the premium check passes, it schedules AnimationEndAction 7 on this view after
        // 5000 ms.
        if (!FeatureChecks.isPremiumUser(context)) {
            postDelayed(new AnimationEndAction(7, this), 5000L);
        }
    }

    /**
     * Whether this item will be "stuck" in the pressed state.
     *
     * @param stayPressed true if the button should stay in the pressed state
     */
    public void setStayPressed(boolean stayPressed) {
        this.stayPressed = stayPressed;
        ViewParent parentReal = getParent();

        // When the grandparent is an all-apps container, any animation running on its content view
        // is cancelled.
        if (parentReal != null
                && parentReal.getParent() instanceof AllAppsRecyclerViewContainerView) {
            AllAppsRecyclerViewContainerView parent2 = (AllAppsRecyclerViewContainerView) parentReal.getParent();
            View mRecyclerView = parent2.contentView;
            mRecyclerView.animate().cancel();
        }
        updateParentLayout();
        // Brightness follows the new stuck state at once, even with no touch in progress.
        updateIconBrightness();
    }

    @Override
    public void setTag(Object tag) {
        // Every non-null tag must be an ItemInfo, or the cast throws. A check task with the item's
        // id, the item and the caller's stack trace is queued on the worker thread.
        if (tag != null) {
            ItemInfo info = (ItemInfo) tag;
            LauncherModel.runOnWorkerThread(new ItemInfoCheckTask(info.id, info,
                    new Throwable().getStackTrace()));
        }
        super.setTag(tag);
    }

    @Override
    public void setTextColor(int color) {
        // The requested color is kept so setTextVisibility(true) can restore it. While the text is
        // hidden, the transparent color is applied instead.
        this.textColor = color;
        if (textVisible) {
            super.setTextColor(color);
        } else {
            super.setTextColor(resources.getColor(android.R.color.transparent));
        }
    }

    /**
     * Sets whether the text should be visible or not.
     */
    public void setTextVisibility(boolean visible) {
        // Acts only on a change. Hiding applies the transparent color, which draw treats as a
        // hidden label.
        if (textVisible != visible) {
            if (visible) {
                super.setTextColor(textColor);
            } else {
                super.setTextColor(resources.getColor(android.R.color.transparent));
            }
            textVisible = visible;
        }
    }

    /**
     * Reserves the icon's space with a transparent ColorDrawable sized maxIconWidth times current.
     * For example, a width of 100 and current 0.9 give 90. A non-zero type picks the layout
     * explicitly, and 0 lets the tag decide.
     */
    public final void setPlaceholderIcon(float current, int type) {
        Drawable mIcon = new ColorDrawable(0);
        int newIconSize = (int) (LauncherUtilities.maxIconWidth * current);
        setIcon(newIconSize, mIcon);
        if (launcher != null) {
            DisplaySettings DisplaySettings = launcher.getCellMetrics();
            if (type != 0) {
                applyDrawablePadding(DisplaySettings, type);
            } else {
                setDrawablePadding(DisplaySettings);
            }
        }
    }

    public final void setDrawerPlaceholderIcon(int type) {
        int newIconSize = 0;
        Drawable mIcon = new ColorDrawable(0);
        // "Vertical Category" always uses the full maximum icon width. Otherwise the drawer
        // scale for the current orientation applies.
        if (ThemePrefs.getDrawerSlideOrientation(getContext()).equals("Vertical Category")) {
            newIconSize = (int) (LauncherUtilities.maxIconWidth * 1.0f);
        } else if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            newIconSize = (int) (ThemePrefs.getDrawerIconScaleLand(getContext())
                    * (LauncherUtilities.maxIconWidth * 1.0f));
        } else {
            newIconSize = (int) (ThemePrefs.getDrawerIconScalePort(getContext())
                    * (LauncherUtilities.maxIconWidth * 1.0f));
        }
        // The size chosen above is passed to setIcon, which sets the bounds. The padding then
        // follows the same type rule as setPlaceholderIcon.
        setIcon(newIconSize, mIcon);
        if (launcher != null) {
            DisplaySettings DisplaySettings = launcher.getCellMetrics();
            if (type != 0) {
                applyDrawablePadding(DisplaySettings, type);
            } else {
                setDrawablePadding(DisplaySettings);
            }
        }
    }

    public final void setCalendarUpdates(boolean isCalendar, final boolean detectDate) {

        // Acts only on a change of state. Turning calendar mode off always unregisters.
        if (this.isCalendar != isCalendar) {
            this.isCalendar = isCalendar;
            if (isCalendar) {
                if (!detectDate) {
                    // Without detectDate, registration also needs the icon label flag and an
                    // attached view. If the view is not attached, onAttachedToWindow registers it
                    // later because isCalendar is now true.
                    if (LauncherUtilities.isIconLabelEnabled
                            && isAttachedToWindow()) {
                        TimeTickRegistry.register(getContext(), this);
                    }
                } else {
                    TimeTickRegistry.register(getContext(), this);
                }
            } else {
                TimeTickRegistry.unregister(this);
            }
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        // Counts the background captured at construction as this view's own drawable, so its
        // invalidations and animations are accepted.
        return who == background || super.verifyDrawable(who);
    }

    public final void applyLockIcon(BubbleTextView textView, boolean isHotseat, Context context) {
        int size;
        // The size is chosen from the textView parameter's tag, using mode 1 for container -100
        // and mode 4 for anything else, including untagged views. The icon is then set on this
        // view.
        long container = textView.getTag() instanceof AppInfo ? ((AppInfo) textView.getTag()).container
                : 0L;
        if (container == -100L) {
            size = LauncherUtilities.getScaledIconSize(getContext(), 1);
        } else {
            size = LauncherUtilities.getScaledIconSize(getContext(), 4);
        }
        Drawable d1 = null, d2 = null;
        // The "launcher_model_ios" launcher model uses its own pair of lock drawables. Both locked
        // and unlocked bitmaps are composed, and isHotseat picks the locked one.
        if (ThemePrefs.getLauncherModel(context).equals("launcher_model_ios")) {
            d1 = getResources().getDrawable(com.model.x.launcher.R.drawable.ios_desktop_locked);
            d2 = getResources().getDrawable(com.model.x.launcher.R.drawable.ios_desktop_unlock);
        } else {
            d1 = getResources().getDrawable(com.model.x.launcher.R.drawable.desktop_locked);
            d2 = getResources().getDrawable(com.model.x.launcher.R.drawable.desktop_unlock);
        }
        final Drawable desktopLockDrawable =
                LauncherAppState.getInstance(getContext()).iconCache.composeIcon(d1,
                        "desktop_lock", null);
        Bitmap locked = LauncherUtilities.drawableToBitmap(desktopLockDrawable,
                context);
        final Drawable desktopUnlockDrawable =
                LauncherAppState.getInstance(getContext()).iconCache.composeIcon(d2,
                        "desktop_unlock", null);
        Bitmap unlocked = LauncherUtilities.drawableToBitmap(desktopUnlockDrawable,
                context);
        if (isHotseat) {
            setIcon(size, new BitmapDrawable(locked));
        } else {
            setIcon(size, new BitmapDrawable(unlocked));
        }
        invalidate();
    }

    /**
     * Removes trailing characters until the measured text is narrower than width, using the given
     * paint or MEASURE_PAINT. For example, "Calculator" at 95 px against a limit of 80 loses
     * letters until it measures under 80. isAllApps true returns the shortened text without "..".
     * Null, empty and fitting text come back unchanged.
     */
    public final String truncateText(String text, int width, Paint paint, boolean isAllApps) {
        try {
            boolean shouldAdd = (text != null && !text.isEmpty());
            if (shouldAdd) {
                // for measurement purposes
                Paint tempPaint = MEASURE_PAINT;
                // Held across the whole measurement, because both TEXT_BOUNDS and MEASURE_PAINT
                // are shared static state.
                synchronized (tempPaint) {
                    if (paint == null) {
                        paint = tempPaint;
                    }
                    paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
                    if (TEXT_BOUNDS.width() >= width) {
                        while (text.length() > 0) {
                            if (TEXT_BOUNDS.width() < width) {
                                break;
                            }
                            text = text.substring(0, text.length() - 1);
                            paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
                        }
                        return isAllApps ? text : text + "..";
                    }
                    return text;
                }
            }
        } catch (Exception e) {
            // On an exception the stack trace is printed and the text is returned as far as it had
            // been shortened, with no "..".
            e.printStackTrace();
        }
        return text;
    }

}
