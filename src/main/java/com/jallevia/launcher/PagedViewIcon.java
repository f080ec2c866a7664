/*
 * Renders one launcher icon as a TextView with its bitmap as the top compound drawable, a
 * shortened label, and optional overlays: a notification badge, a corner bitmap and a divider
 * line. applyItemInfo binds an AppInfo by setting the drawable and text, storing the item as the
 * view's tag, and then asking the icon cache for a better icon through refreshLoadTask. When that
 * load finishes, refreshItem re-binds the same tag with relayout suppressed. Calendar icons
 * registered with TimeTickRegistry evict their cached icon on time changes and reload it. draw
 * layers text shadows, overlays and the badge in a fixed order.
 */
package com.jallevia.launcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.compat.UserHandleCompat;

import java.lang.ref.WeakReference;

import unnamed.ShortcutIconInfo;
import unnamed.LauncherAppState;
import unnamed.PagedViewIcon2;
import unnamed.LauncherUtilities;
import unnamed.IconLoadRequest;
import unnamed.FloatProperty;
import unnamed.LauncherIconCache;
import unnamed.IconLoadHandle;
import unnamed.ItemInfo;
import unnamed.ShortcutTag;
import unnamed.TimeChangeListener;
import unnamed.WidgetPackageInfo;
import unnamed.TimeTickRegistry;
import unnamed.CallbackDispatcher;
import unnamed.ThemePrefs;
import unnamed.AppInfo;
import unnamed.CounterBase;
import unnamed.DisplaySettings;
import unnamed.BadgeRenderer;
import unnamed.PressListener;

public class PagedViewIcon extends TextView implements PagedViewIcon2, IconLoadRequest, TimeChangeListener {

    /**
     * updateBadge animates this view through this property toward 0 or 1 when a badge appears or
     * disappears.
     */
    public static final FloatProperty badgeScaleProperty = new FloatProperty(float.class, "badgeScale", 2);

    public final Launcher launcher;

    public Bitmap icon;
    public int textColor;

    public BadgeRenderer badgeRenderer;
    public CounterBase badgeInfo;
    public CallbackDispatcher badgeColor;
    public float badgeProgress;
    public int badgeSize;

    /**
     * When set, releasing a press leaves the view's alpha as it is instead of restoring it to 1.
     */
    public boolean alphaLocked = false;
    public boolean shadowsEnabled = true;

    public Bitmap cornerBitmap;
    public boolean cornerBitmapTop;

    /**
     * Handle of the icon load queued on the cache; at most one per view, because refreshLoadTask
     * cancels any earlier one before posting a new one.
     */
    public IconLoadHandle pendingLoadTask;
    /**
     * While true, requestLayout calls are dropped so that re-binding in refreshItem does not
     * trigger a layout pass for each setter.
     */
    public boolean relayoutSuppressed = false;

    public PressListener pressListener;

    public final Point badgePosition = new Point();
    public final Rect badgeBounds = new Rect();

    public boolean calendar = false;
    public boolean bottomLine = false;
    public float bottomLineOffset;

    public FastBitmapDrawable iconDrawable;
    public AppsCustomizePagedView pagedView;

    public boolean fastScrollFocused;
    public float fastScrollFocus;
    public final Resources resources;
    public ObjectAnimator fastScrollAnimator;

    public PagedViewIcon(Context context) {
        this(context, null);
    }

    public PagedViewIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagedViewIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        launcher = Launcher.getLauncher(context);
        resources = getResources();
    }

    @Override
    public final void refreshItem(ItemInfo itemInfo) {
        // Identity check on the tag: a recycled view now bound to a different item ignores a late
        // callback meant for the old one.
        if (getTag() == itemInfo) {
            // The load that produced this update has finished, so its handle is released.
            pendingLoadTask = null;

            relayoutSuppressed = true;
            if (itemInfo instanceof AppInfo) {
                applyItemInfo((AppInfo) itemInfo, true, pressListener);
            }
            relayoutSuppressed = false;
        }
    }

    @Override
    public final void onItemInfoUpdated(ItemInfo info) {
        refreshItem(info);
    }

    public final void updateBadge(ItemInfo itemInfo, boolean animate) {
        if (iconDrawable == null) return;

        // Records whether a badge was shown before this call, so the code can tell when one
        // appears or disappears.
        final boolean hasBadge = badgeInfo != null;

        final CounterBase counterInfo = launcher.badgeProvider.getBadgeInfo(itemInfo);
        badgeInfo = counterInfo;

        final boolean hasBadgeNow = counterInfo != null;

        final float finalBadgeProgress = hasBadgeNow ? 1 : 0;

        badgeRenderer = launcher.getDeviceProfile().badgeRenderer;

        // When there was no badge before and none now, colour and progress are left alone.
        if (hasBadge || hasBadgeNow) {
            final Resources res = getResources();
            final int color = res.getColor(R.color.badge_color);
            // A colour resource of 0 means no fixed badge colour, and the code falls back to the
            // icon's dominant colour further down.
            if (color == 0) {
                badgeColor = null;
            } else {
                // The badge color is created once and shared by all icons.
                if (CallbackDispatcher.sInstance == null) {
                    CallbackDispatcher.sInstance = new CallbackDispatcher(color, false);
                }
                badgeColor = CallbackDispatcher.sInstance;
            }

            // Without a badge color, fall back to the icon's dominant color.
            if (badgeColor == null) {
                badgeColor = iconDrawable.getDominantColor();
            }

            // Animates only when badge presence flips (true XOR false) and the view is on screen.
            // Any other change jumps straight to 0 or 1 and redraws.
            if (animate && hasBadge ^ hasBadgeNow && isShown()) {
                ObjectAnimator.ofFloat(this, badgeScaleProperty, finalBadgeProgress).start();
            } else {
                badgeProgress = finalBadgeProgress;
                invalidate();
            }
        }
    }

    public final void applyItemInfo(AppInfo itemInfo, boolean animate, PressListener pressListener) {
        this.icon = itemInfo.icon;
        // An item with no intent but a non-empty title has its bitmap wrapped in a BitmapDrawable
        // and converted back through drawableToBitmap before use.
        if (itemInfo.intent == null && !TextUtils.isEmpty(itemInfo.title)) {
            this.icon = LauncherUtilities.drawableToBitmap(new BitmapDrawable(this.icon), getContext());
        }
        this.pressListener = pressListener;

        if (animate) {
            // With animate false, the drawable gets fixed bounds of 80% of the default icon size,
            // e.g. a 100-pixel default width becomes 80 (the int cast drops any fraction).
            iconDrawable = LauncherUtilities.createScaledFastDrawable(getContext(), icon, 2);
        } else {
            this.iconDrawable = LauncherUtilities.createFastDrawable(icon);
            this.iconDrawable.setBounds(0, 0, (int) (LauncherUtilities.defaultIconWidth * 0.8f), (int) (LauncherUtilities.defaultIconHeight * 0.8f));
        }

        setCompoundDrawables(null, iconDrawable, null, null);
        updateCompoundPadding();

        // The limit is 10 pixels per allowed character, measured with a fresh default Paint rather
        // than this view's paint: 160 px for multi-line labels, 80 px otherwise.
        int maxLength = ThemePrefs.isMultiLineLabel(getContext()) ? 16 : 8;
        if (itemInfo.title != null) {
            setText(ellipsizeText(itemInfo.title.toString(), maxLength * 10, new Paint(), true));
        } else {
            setText(itemInfo.title);
        }
        // The tag must be set before refreshLoadTask and refreshItem, because both read it back to
        // decide what to load or whether a callback still applies.
        setTag(itemInfo);

        if (itemInfo instanceof ShortcutIconInfo) {
            ((ShortcutIconInfo) itemInfo).iconOwnerRef = new WeakReference<>(this);
        }

        // Runs after iconDrawable is assigned, because updateBadge returns early while the
        // drawable is null.
        refreshLoadTask(false);
        updateBadge(itemInfo, false);
        // Calendar state is reset first and switched back on only if the themed icon set
        // recognises this component; the "calendar" package-name check skips the theme lookup for
        // most apps.
        setIsCalendar(false);

        LauncherIconCache iconCache = LauncherAppState.getInstance(getContext()).iconCache;
        if (iconCache != null && iconCache.iconTheme != null) {
            final Intent intent = itemInfo.intent;
            if (intent != null && intent.getComponent() != null && itemInfo.intent.getComponent().getPackageName().contains("calendar") && iconCache.iconTheme.isCalendarComponent(itemInfo.intent.getComponent())) {
                setIsCalendar(true);
            }
        }
    }

    public final void drawBadge(Canvas canvas) {
        if (badgeInfo != null || badgeProgress > 0) {
            final int tPaddingTop = getPaddingTop();
            // The badge is a square centred horizontally and resting on the top padding. For
            // example, a view 200 wide with a 40-pixel badge gets bounds from x 80 to 120.
            badgeSize = LauncherUtilities.getScaledIconSize(getContext(), 2);
            final int bSize = badgeSize;

            badgeBounds.set((getWidth() - bSize) / 2, tPaddingTop, (getWidth() - bSize) / 2 + bSize, tPaddingTop + bSize);

            final int tBadgePadding = (getWidth() - badgeSize) / 2;
            badgePosition.set(tBadgePadding, getPaddingTop());
            // The canvas is shifted by the scroll offset so the badge follows a scrolled view,
            // then shifted back so later drawing is unaffected.
            canvas.translate(getScrollX(), getScrollY());
            badgeRenderer.drawBadge(canvas, badgeColor, badgeInfo, badgeBounds, badgeProgress, badgePosition);
            canvas.translate(-getScrollX(), -getScrollY());
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // With shadows off or a transparent label, the view draws once and skips the badge while a
        // corner bitmap is set. The shadowed path always draws the badge last.
        if (!shadowsEnabled) {
            super.draw(canvas);
            drawOverlays(canvas);
            if (cornerBitmap == null) drawBadge(canvas);
            return;
        }

        // A transparent label means the text was hidden by setTextVisibility, so any leftover
        // shadow is cleared; otherwise the shadow alone would still be drawn.
        if (getCurrentTextColor() == getResources().getColor(android.R.color.transparent)) {
            getPaint().clearShadowLayer();
            super.draw(canvas);
            drawOverlays(canvas);
            if (cornerBitmap == null) drawBadge(canvas);
            return;
        }

        final float y = 2.0f;
        final float pointY = 0.5f;

        Paint pt = getPaint();
        // First pass: a soft shadow with radius 4 (0.5 × 8), offset 2 px down, at alpha 0xAA,
        // drawn over the whole view including the icon.
        pt.setShadowLayer(pointY * 8, 0, y, 0xAA000000);
        super.draw(canvas);

        canvas.save();
        final int left = getScrollX();
        final int top = getScrollY() + getExtendedPaddingTop();
        final float right = getScrollX() + getWidth();
        final float bottom = getScrollY() + getHeight();
        // Second pass: clipped to the area below the extended top padding, roughly the label, and
        // drawn again with a tight 1.75-radius shadow at alpha 0xCC to sharpen the text edge.
        canvas.clipRect(left, top, right, bottom, Region.Op.INTERSECT);
        pt.setShadowLayer(1.75f, 0, 0, 0xCC000000);
        super.draw(canvas);
        drawOverlays(canvas);
        canvas.restore();

        // The badge is drawn after restore so the label clip does not cut it off.
        drawBadge(canvas);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        if (isPressed()) {
            // A pressed icon dims to 40% alpha and notifies the listener on each press state
            // change.
            setAlpha(0.4f);

            if (pressListener != null) {
                pressListener.onPressed(this);
            }

        } else {
            if (!alphaLocked) setAlpha(1f);
        }
    }

    public final void drawOverlays(Canvas canvas) {
        if (cornerBitmap != null) {
            canvas.save();

            final Drawable[] drawables = getCompoundDrawables();
            // Index 1 is the top compound drawable. The corner bitmap is placed relative to it, so
            // nothing is drawn without it.
            if (drawables[1] == null) {
                canvas.restore();
                return;
            }

            final int drawableWidth = drawables[1].getBounds().width();
            final int drawableHeight = drawables[1].getBounds().height();
            final int width = getWidth();
            final int height = getHeight();

            Paint pt = getPaint();

            if (cornerBitmapTop) {
                // x aligns the bitmap's right edge with the icon's right edge. For example, width
                // 200, icon 80 and corner 20 give 100 + 40 − 20 = 120. Compound top padding minus
                // drawable padding is the icon's bottom edge, so this branch puts the bitmap's
                // bottom there.
                canvas.drawBitmap(cornerBitmap, getScrollX() + width / 2 + drawableWidth / 2 - cornerBitmap.getWidth(), (getScrollY() + getCompoundPaddingTop() - getCompoundDrawablePadding() - cornerBitmap.getHeight()), null);
            } else {
                // Subtracting the icon height from its bottom edge gives its top edge, so here the
                // bitmap's top lines up with the top of the icon.
                canvas.drawBitmap(cornerBitmap, getScrollX() + width / 2 + drawableWidth / 2 - cornerBitmap.getWidth(), (getScrollY() + getCompoundPaddingTop() - getCompoundDrawablePadding() - drawableHeight), null);
            }

            canvas.restore();
        }

        if (bottomLine) {
            Paint pt = getPaint();

            // The shared text paint is recoloured for the line and its previous colour is restored
            // afterwards, so the label keeps its colour on the next draw.
            final int oldColor = pt.getColor();
            final int height = getHeight();
            float left = getScrollX();
            float right = getWidth() + getScrollX();

            if (Launcher.darkTheme) {
                pt.setColor(getResources().getColor(R.color.drawer_divider_dark_color));

            } else {
                if (TextUtils.equals("Light", ThemePrefs.getDrawerTheme(getContext()))) {
                    pt.setColor(getResources().getColor(R.color.drawer_divider_color));
                } else {
                    pt.setColor(getResources().getColor(R.color.drawer_divider_default_color));
                }
            }

            // Divider line below the label text.
            final float bottom = getScrollY() + (getCompoundPaddingTop() + pt.getFontSpacing() + getCompoundDrawablePadding() + getPaddingTop() + height) / 2.0f;
            final float top = (int) (bottom - bottomLineOffset);

            CellLayout.LayoutParams lp = null;
            if (getLayoutParams() instanceof CellLayout.LayoutParams) {
                lp = (CellLayout.LayoutParams) getLayoutParams();
            }

            if (lp != null) {
                float extra = 0;
                if (lp.cellX == 0) {
                    left += extra;
                } else if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE && lp.cellX == ThemePrefs.getPortraitColumnCount(getContext()) - 1 || lp.cellX == ThemePrefs.getLandscapeColumnCount(getContext()) - 1) {
                    right -= extra;
                }
            }
            canvas.drawRect(left, top, right, bottom, pt);
            pt.setColor(oldColor);
        }
    }

    public final void animateFastScrollFocus(boolean newState, boolean animate) {
        // Repeated calls with the same state do nothing, so a running animation is not restarted.
        if (fastScrollFocused != newState) {
            fastScrollFocused = newState;

            // Any running animator is cancelled first, so the old and new animations do not both
            // write fastScrollFocus.
            if (fastScrollAnimator != null) fastScrollAnimator.cancel();

            // ObjectAnimator finds setFastScrollFocus and getFastScrollFocus by this property
            // name. Focusing takes 175 ms and decelerates; unfocusing takes 125 ms and
            // accelerates.
            fastScrollAnimator = ObjectAnimator.ofFloat(this, "fastScrollFocus", newState ? 1f : 0f);
            if (newState) {
                fastScrollAnimator.setInterpolator(new DecelerateInterpolator());
            } else {
                fastScrollAnimator.setInterpolator(new AccelerateInterpolator());
            }
            fastScrollAnimator.setDuration(newState ? 175 : 125);
            fastScrollAnimator.start();
        }
    }

    public final void updateCompoundPadding() {
        LauncherAppState appDataManager = LauncherAppState.getInstance(getContext());
        DisplaySettings settings = (DisplaySettings) appDataManager.settingsRef.value;

        // Drawable padding is removed unless the user changed the text size while having no custom
        // padding; in that case the existing padding stays.
        if (!settings.hasCustomPadding && settings.textSize != settings.defaultTextSize) {
            return;
        }
        setCompoundDrawablePadding(0);
    }

    public float getFastScrollFocus() {
        return fastScrollFocus;
    }

    /**
     * Drops the last character until the text measures narrower than width, then appends ".." when
     * something was cut (isFullText is true only for the whole text). On any exception the input
     * is returned unchanged.
     */
    public final String ellipsizeText(String str, int width, Paint paint, boolean isFullText) {
        try {
            final Rect bounds = new Rect();
            paint.getTextBounds(str, 0, str.length(), bounds);

            final int boundsWidth = bounds.width();
            String shortenedStr = str;

            // Each recursive call removes one character and passes false, so any shortened result
            // gets the ".." suffix. The suffix is added after measuring.
            if (boundsWidth >= width) {
                shortenedStr = shortenedStr.substring(0, shortenedStr.length() - 1);
                return ellipsizeText(shortenedStr, width, paint, false);
            }

            return isFullText ? shortenedStr : shortenedStr + "..";

        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public final void refreshLoadTask(boolean deleteOldIcon) {
        // The pending load is cancelled on every call, even if no new one is posted below.
        if (pendingLoadTask != null) {
            pendingLoadTask.handler.removeCallbacks(pendingLoadTask.task);
            pendingLoadTask = null;
        }

        if (getTag() instanceof AppInfo) {
            final AppInfo item = (AppInfo) getTag();

            // An item already showing a full-resolution icon is not reloaded unless deleteOldIcon
            // forces it, as onDateChange does.
            if (!item.usingLowResIcon && !deleteOldIcon) return;

            pendingLoadTask = LauncherAppState.getInstance(getContext()).iconCache.postIconLoad(this, item);

        } else if (getTag() instanceof ShortcutTag) {
            final ShortcutTag item = (ShortcutTag) getTag();

            if (!item.needsIconLoad && !deleteOldIcon) return;

            pendingLoadTask = LauncherAppState.getInstance(getContext()).iconCache.postIconLoad(this, item);

        } else if (getTag() instanceof WidgetPackageInfo) {
            final WidgetPackageInfo item = (WidgetPackageInfo) getTag();
            if (!item.needsIconLoad && !deleteOldIcon) return;
            pendingLoadTask = LauncherAppState.getInstance(getContext()).iconCache.postIconLoad(this, item);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Time ticks are received only while the view is attached; onDetachedFromWindow
        // unregisters to match.
        if (calendar) TimeTickRegistry.register(getContext(), this);
    }

    public final void onDateChange() {
        LauncherIconCache iconCache = LauncherAppState.getInstance(getContext()).iconCache;
        if (iconCache == null) return;

        if (getTag() instanceof ShortcutTag) {
            final ShortcutTag sTag = (ShortcutTag) getTag();
            if (sTag == null) return;
            final Intent intent = sTag.intent;
            if (intent == null) return;
            // For shortcuts the cached intent is also cleared, so the next load resolves it again.
            sTag.cachedIntent = null;
            // Evicts the component's icon for the current user, so the forced reload below fetches
            // a fresh, date-correct calendar icon instead of the cached one.
            iconCache.removeFromCache(intent.getComponent(), UserHandleCompat.myUserHandle());
            refreshLoadTask(true);
            return;
        }

        if (getTag() instanceof AppInfo) {
            final AppInfo sTag = (AppInfo) getTag();
            if (sTag == null) return;
            final Intent intent = sTag.intent;
            if (intent == null) return;

            iconCache.removeFromCache(intent.getComponent(), UserHandleCompat.myUserHandle());
            refreshLoadTask(true);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (calendar) TimeTickRegistry.unregister(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        LauncherAppState appDataManager = LauncherAppState.getInstance(getContext());
        DisplaySettings settings = (DisplaySettings) appDataManager.settingsRef.value;

        final float tInitialTextSize = settings.textSize;
        // A text size of 0 hides labels by making the text transparent, and the rest of the
        // styling is skipped.
        if (tInitialTextSize == 0) {
            setTextVisibility(false);
            return;
        }

        setTextSize(TypedValue.COMPLEX_UNIT_SP, tInitialTextSize);
        setTextColor(ThemePrefs.getIconTextColor(getContext()));
        setShadowsEnabled(Launcher.textShadowsEnabled);

        if (ThemePrefs.isMultiLineLabel(getContext())) {
            setSingleLine(false);
            setMaxLines(2);
        }

        final Typeface tInitialTypeface = settings.typeface;
        if (tInitialTypeface != null) {
            setTypeface(tInitialTypeface, settings.typefaceStyle);
        }
    }

    @Override
    public final void onTimeChange() {
        onDateChange();
    }

    @Override
    public final void requestLayout() {
        // Respects relayoutSuppressed, which refreshItem sets while it re-binds the item.
        if (!relayoutSuppressed) super.requestLayout();
    }

    public void setBottomLine(boolean enable) {
        bottomLine = enable;
        // Always 1, which makes the divider drawn by drawOverlays 1 pixel tall.
        bottomLineOffset = 1f;
    }

    public void setCornerBitmap(Bitmap bit) {
        cornerBitmap = bit;
    }

    public void setFastScrollFocus(float focus) {
        fastScrollFocus = focus;

        // Scales from 1 at focus 0 to about 1.15 at focus 1; focus 0.5 gives about 1.075.
        final float scale = 1 + focus * 0.14999998f;

        setScaleX(scale);
        setScaleY(scale);
    }

    public void setIsCalendar(boolean value) {
        if (calendar != value) {
            calendar = value;

            if (calendar) {
                // isAttachedToWindow needs KitKat. If the view is not attached yet,
                // onAttachedToWindow registers it when it attaches.
                if (LauncherUtilities.ATLEAST_KITKAT) {
                    if (isAttachedToWindow()) {
                        TimeTickRegistry.register(getContext(), this);
                    }
                }
            } else {
                TimeTickRegistry.unregister(this);
            }
        }
    }

    public void setShadowsEnabled(boolean enabled) {
        shadowsEnabled = enabled;
        // Clears any shadow left from the last draw. draw sets the shadow again on each frame
        // while shadows are enabled.
        getPaint().clearShadowLayer();
        invalidate();
    }

    @Override
    public void setTextColor(int color) {
        // The requested colour is remembered so setTextVisibility(true) can restore it after the
        // label has been hidden.
        textColor = color;
        super.setTextColor(color);
    }

    public void setTextVisibility(boolean visible) {
        if (visible) {
            super.setTextColor(textColor);
        } else {
            // Calls super directly so the remembered textColor is not overwritten with
            // transparent.
            super.setTextColor(resources.getColor(android.R.color.transparent));
        }
    }
}
