/*
 * Turns a row of child pages into a horizontally paged container: onMeasure sizes each page to a
 * viewport, onLayout lines the pages up and records in pageOffsets the scroll X that centers each
 * one, and every snap and scroll method reads those offsets and maxScrollX. Touch, mouse-wheel,
 * key focus and accessibility input become scrolls that end in a Scroller animation toward a
 * target page held in nextPage. Each frame computeScroll calls advanceScroll, which moves the view
 * and, once the Scroller stops, commits nextPage into currentPage and updates the indicators and
 * the switch listener. touchState, the last-touch fields and scrollRemainder are shared between
 * onInterceptTouchEvent and onTouchEvent, and a dragged page (state 4) can be reordered or dropped
 * on a delete target. Subclasses supply refreshPages and animatePageVisibility.
 */
package com.jallevia.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import com.jallevia.launcher.spatial.PetMediator;

import java.util.ArrayList;

import unnamed.AlertDialogBuilder;
import unnamed.AnimationMode;
import unnamed.AnimatorEndListener;
import unnamed.AppCategorizer;
import unnamed.ApplyHotWordsTask;
import unnamed.CallbackDispatcher;
import unnamed.DisplaySettings;
import unnamed.DispatchRunnable;
import unnamed.FeatureFlags;
import unnamed.FolderInfo;
import unnamed.HotseatMarkerInfo;
import unnamed.HoverPageSwitchRunnable;
import unnamed.IndicatorMode;
import unnamed.ItemArray;
import unnamed.ItemInfo;
import unnamed.ItemMap;
import unnamed.LauncherAppState;
import unnamed.LauncherModel;
import unnamed.LauncherState;
import unnamed.LauncherUtilities;
import unnamed.MarkerResources;
import unnamed.PageChildCountProvider;
import unnamed.PageShowListener;
import unnamed.PageSwitchListener;
import unnamed.PagedLayoutParams;
import unnamed.ScrollInterpolator;
import unnamed.SettleAnimatorListener;
import unnamed.SwitchRunnable2;
import unnamed.ThemeAttributes;
import unnamed.ThemePrefs;
import unnamed.TransitionEffect;
import unnamed.TypedDelegate;
import unnamed.UiTaskRunnable;
import unnamed.WorkspaceController;

public abstract class PagedView extends ViewGroup implements ViewGroup.OnHierarchyChangeListener {
    public static final int defaultPage = 0;

    public float lastTouchY;
    /**
     * Sum of absolute horizontal finger movement in pixels since the last down; ACTION_UP treats a
     * release as a fling only when this is over 25.
     */
    public float totalMotion;
    /**
     * Counts down each time advanceScroll sees a snap finish; pendingCallback runs when it reaches
     * zero. endTouch sets it to settleFrameCount.
     */
    public int settleCounter;
    public SwitchRunnable2 pendingCallback;
    public boolean longPressed;
    /**
     * Scroll X that centers each page, indexed like the children and filled by onLayout;
     * reallocated when the child count changes. An entry for a GONE page is left untouched.
     */
    public int[] pageOffsets;
    /**
     * Set by onLayout to the offset of the first laid-out page and then to the gap between the
     * first two; snapToPage(int, int, boolean) multiplies it by a page index for the Workspace.
     */
    public int pageOffsetStep;
    public View.OnLongClickListener longClickListener;
    public int touchSlop;
    public int pagingSlop;
    public View deleteDropTarget;
    public int maxFlingVelocity;
    public int pageSpacing;
    public int firstChildLeft;
    public boolean verticallyCentered;
    public boolean desktopLooping;
    public boolean drawerLooping;
    /**
     * The x last asked of scrollTo, before clamping or damping. scrollBy and every snap start from
     * this value rather than getScrollX, so overscroll that pinned the real scroll is still
     * counted.
     */
    public int requestedScrollX;
    public boolean useLegacyPaging;
    public boolean forceDraw;
    /**
     * Scroll position including the overscroll past either edge; dispatchDraw derives the screen
     * center from it, so the indicator keeps moving while the content stays pinned.
     */
    public int rawScrollX;
    /**
     * Filled on the first isDualPane call and never refreshed, so later changes to the dual-pane
     * setting are not picked up by this view.
     */
    public Boolean dualPaneCache;
    public PageSwitchListener pageSwitchListener;
    public ArrayList<Boolean> pageFlags;
    /**
     * Pixel velocities derived from density in initScrolling; flingThreshold decides flings on
     * release, swipeThreshold picks the fixed-duration snap, maxSnapVelocity is the lowest speed
     * used to time a velocity snap.
     */
    public int flingThreshold;
    public int swipeThreshold;
    public int maxSnapVelocity;
    public float density;
    public float lastScrollTime;
    /**
     * Content x the finger is tracking, moved with each applied drag delta; lastScrollTime beside
     * it is in seconds from System.nanoTime.
     */
    public float scrollAnchor;
    public int normalChildHeight;
    public PageIndicator pageIndicator;
    public int currentPage;
    public int lastChildCount;
    public HotseatPageIndicator hotseatIndicator;
    public int maxScrollX;
    public Scroller scroller;
    public VelocityTracker velocityTracker;
    public float mappedDownX;
    public float mappedDownY;
    public float downX;
    public float downY;
    public View draggedView;
    public float downScrollX;
    public HoverPageSwitchRunnable hoverSwitchRunnable;
    public float dragAnchorX;
    public float lastTouchX;
    /**
     * Fraction of a pixel of drag that scrollBy could not apply because it takes ints; carried
     * into the next move so slow drags are not lost.
     */
    public float scrollRemainder;
    public boolean indicatorsSuppressed;
    /**
     * When true, scrollTo clamps x between freeScrollMinX and freeScrollMaxX, and a release flings
     * freely instead of snapping to a page.
     */
    public boolean scrollBoundsLimited = false;
    public int freeScrollMinX = -1;
    public int freeScrollMaxX = -1;
    public boolean needsInitialScroll = true;
    /**
     * -1001 means no page is waiting to be restored; onLayout consumes it after the child count
     * changes.
     */
    public int restorePage = -1001;
    /**
     * Target page of the running snap, or -1 when none is in progress; getNextPage falls back to
     * currentPage.
     */
    public int nextPage = -1;
    /**
     * Holds the screen-center x of the last dispatchDraw, not a page index; a change in it
     * triggers notifyScrolled.
     */
    public int lastDrawnPage = -1;
    // 0 rest, 1 scrolling, 2/3 previous/next page, 4 reordering, 5 vertical gesture, 6 multi-touch
    public int touchState = 0;
    public boolean needsRedraw = false;
    public int overScrollX = 0;
    public int overScrollY = 0;
    public boolean overscrollEnabled = true;
    /**
     * Scratch pair shared by dispatchDraw, updateVisiblePageRange, the hover logic and
     * setFreeScrollMode; each caller overwrites it, so its contents are valid only right after
     * being filled.
     */
    public final int[] scratchVisible = new int[2];
    public boolean pageChanged = false;
    public int activePointerId = -1;
    public boolean ready = true;
    public boolean horizontalFirst = true;
    public boolean deferScrollUpdate = false;
    public boolean pendingSnap = false;
    public boolean dragStarted = false;
    public boolean measured = false;
    public boolean allowLongPress = true;
    public boolean loopIndicator = true;
    public final boolean hotseatLooping = true;
    public final Rect viewport = new Rect();
    public final int settleDuration = 200;
    public final int reorderSettleDuration = 300;
    public final int hoverSwitchDelay = 80;
    public float minScale = 1.0F;
    public boolean scaleToFit = false;
    public int hoverPageIndex = -1;
    public boolean needsSettle = false;
    public final int settleFrameCount = 2;
    public final Matrix scratchMatrix = new Matrix();
    public final float[] scratchPoint = new float[2];
    public final int[] scratchCoord = new int[2];
    public final Rect tempRect = new Rect();
    public boolean deleting = false;
    public final int reorderFadeDuration = 250;
    public final int deleteAnimDuration = 350;
    public boolean autoPageSpacing = false;
    public boolean spacingPending = false;
    public final Rect pageInsets = new Rect();
    public boolean largePageJump = false;
    public final ArrayList<PageShowListener> pageListeners = new ArrayList<>();
    public final Rect layoutBounds = new Rect();
    /**
     * Key of the computeVisiblePages cache; Integer.MIN_VALUE and -1 cannot match real values, so
     * the first call always computes.
     */
    public int cachedScrollX = Integer.MIN_VALUE;
    public int cachedChildCount = -1;
    public int cachedWidth = -1;
    public final int[] cachedVisibleRange = new int[2];
    /**
     * Posted 50 ms after a free fling in onTouchEvent, and removed first so only one is pending.
     */
    public final ApplyHotWordsTask flingSettleRunnable = new ApplyHotWordsTask(4, this);
    /**
     * Resource ids of the indicators read from the style attributes; -1 when the attribute is
     * absent, which skips the lookup on attach.
     */
    public int pageIndicatorId;
    public final int hotseatIndicatorId;

    public PagedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new Rect();
        // Indexes into ThemeAttributes.PAGED_VIEW: 8 is the page spacing, 1 and 0 the indicator
        // ids.
        TypedArray array = context.obtainStyledAttributes(attrs, ThemeAttributes.PAGED_VIEW, defStyle, 0);
        setPageSpacing(array.getDimensionPixelSize(8, 0));
        // A negative spacing attribute asks onMeasure to derive the spacing from the first page's
        // width.
        if (pageSpacing < 0) {
            spacingPending = true;
            autoPageSpacing = true;
        }
        array.getDimensionPixelSize(6, 0);
        array.getDimensionPixelSize(3, 0);
        array.getDimensionPixelSize(4, 0);
        array.getDimensionPixelSize(5, 0);
        array.getDimensionPixelSize(7, 0);
        array.getDimensionPixelSize(2, 0);
        pageIndicatorId = array.getResourceId(1, -1);
        hotseatIndicatorId = array.getResourceId(0, -1);
        // The TypedArray must be recycled before initScrolling, which only reads the context and
        // preferences.
        array.recycle();
        setHapticFeedbackEnabled(false);
        initScrolling();
    }

    public PagedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns true while the Scroller is still moving or on the frame a snap completes, false when
     * idle. The commit step runs once per snap, because nextPage is reset to -1 inside it.
     */
    public final boolean advanceScroll() {
        if (scroller.computeScrollOffset()) {
            if (getScrollX() != scroller.getCurrX()
                    || getScrollY() != scroller.getCurrY() ||
                    rawScrollX != scroller.getCurrX()) {
                // A free fling runs the Scroller in scaled pixels, so the position is divided by
                // scaleX when bounds are limited; with scale 0.5 a Scroller x of 400 scrolls to
                // 800.
                scrollTo((int) (1.0F / (scrollBoundsLimited ? getScaleX() : 1.0F) * scroller.getCurrX()),
                        scroller.getCurrY());
            }
            invalidate();
            return true;
        }
        int pendingPage = nextPage;
        if (pendingPage != -1) {
            // Clamps the target into the valid range; with 5 pages and a step of 1 a pending page
            // of 7 becomes 4.
            currentPage = Math.max(0, Math.min(pendingPage, getMaxCurrentPage()));
            snapToCurrentPage();
            needsRedraw = true;
            for (PageShowListener listener : pageListeners) {
                getPageCount();
            }

            // On the Workspace in normal state with the side menu on, landing on the default
            // screen (1 when a custom content page exists, otherwise 0) sets the menu's touch mode
            // to 1, and any other page sets 0.
            if (this instanceof Workspace && !isOverviewMode() && FeatureFlags.sideMenuEnabled) {
                Workspace workspace = (Workspace) this;
                if (!workspace.sideMenuSuppressed && workspace.workspaceState == AnimationMode.NORMAL) {
                    int currentScreen = getCurrentPage();
                    int defaultScreen = workspace.hasCustomContentPage() ? 1 : 0;
                    WorkspaceController workspaceController = workspace.workspaceController;
                    if (currentScreen == defaultScreen) {
                        workspaceController.menuHolder.menu.setTouchModeAbove(1);
                    } else {
                        workspaceController.menuHolder.menu.setTouchModeAbove(0);
                    }
                    if (!isDualPane() && workspace.workspaceController.menuHolder.menu.b.getScrollX()
                            < (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 1.0F)) {
                        workspace.workspaceController.menuHolder.menu.d(true);
                        workspace.workspaceController.menuHolder.menu.b
                                .scrollTo((int) (1.0F * Resources.getSystem().getDisplayMetrics().widthPixels), 0);
                    }
                }
            }

            // Cleared before notifyPageChanged so getNextPage now reports the committed page to
            // the indicators.
            nextPage = -1;
            notifyPageChanged();
            // pendingSnap is set by the core snapToPage; showPage refreshes which pages around the
            // new current page are shown.
            if (pendingSnap) {
                showPage(currentPage);
                pendingSnap = false;
            }

            // dragStarted is only cleared once no touch is active, so the indicator stays in
            // paging mode for the whole gesture and its settle.
            if (touchState == 0 && dragStarted) {
                dragStarted = false;
                scheduleIndicatorHide();
            }
            // The pending callback runs once the last of the settle scrolls has finished.
            int remaining = --settleCounter;
            if (pendingCallback != null && remaining == 0) {
                pendingCallback.run();
                pendingCallback = null;
            }
            return true;
        }
        return false;
    }

    public void tryInterceptMove(MotionEvent event) {
        tryInterceptScroll(event, 1.0F);
    }

    /**
     * An out-of-range currentPage scrolls to 0. Setting the final x before forceFinished leaves
     * the Scroller stopped at the same spot, so the next computeScrollOffset returns false and
     * does not pull the view back.
     */
    public final void snapToCurrentPage() {
        int offset;
        if (currentPage >= 0 && currentPage < getPageCount()) {
            offset = getPageScrollOffset(currentPage);
        } else {
            offset = 0;
        }
        scrollTo(offset, 0);
        scroller.setFinalX(offset);
        scroller.forceFinished(true);
    }

    /**
     * Only ever marks vertical gestures (state 5); horizontal scrolling is entered in
     * handleDragging. With a slop of 16, xDiff 10 and yDiff 30 give yMoved without xMoved, so a
     * non-drawer page outside overview becomes state 5.
     */
    public final void tryInterceptScroll(MotionEvent event, float slopMultiplier) {
        int pointerIndex = event.findPointerIndex(activePointerId);
        if (pointerIndex == -1) return;
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);

        if (!isTouchInViewport((int) x, (int) y)) return;

        int xDiff = (int) Math.abs(x - lastTouchX);
        int yDiff = (int) Math.abs(y - lastTouchY);
        int slop = Math.round(slopMultiplier * touchSlop);
        boolean xMoved = xDiff > slop;
        boolean yMoved = yDiff > slop;
        if (yMoved && !isOverviewMode() && (!xMoved || yDiff > xDiff)
                && !(this instanceof AppsCustomizePagedView)) {
            touchState = 5;
            return;
        }
        int yDelta = (int) (y - lastTouchY);
        // Integer math: slop * 2 / 3 truncates before rounding, so a slop of 16 gives 10.
        int partialSlop = Math.round(slop * 2 / 3);
        // For the drawer only a downward move (positive yDelta) on scrollable tab content with
        // swipe-down enabled counts as vertical.
        if (!Launcher.sIgnoreDrawerGesture && yDiff > partialSlop && yDelta > 0
                && this instanceof AppsCustomizePagedView) {
            AppsCustomizePagedView appsView = (AppsCustomizePagedView) this;
            if (appsView.getTabHost().isTouchOnScrollableContent(event) && appsView.swipeDownEnabled) {
                touchState = 5;
            }
        }
    }

    /**
     * Keeps the dragged page under the finger: the horizontal shift is the scroll change since the
     * down plus the finger's travel, and dragAnchorX minus the current left cancels any relayout
     * of the page. Scroll +100 and finger +30 give curDx 130.
     */
    public final void updateDraggedViewPosition() {
        if (draggedView != null) {
            float curDx = getScrollX() - downScrollX + (lastTouchX - downX);
            float dx = dragAnchorX - draggedView.getLeft() + curDx;

            float dy = lastTouchY - downY;

            draggedView.setTranslationX(dx);
            draggedView.setTranslationY(dy);
        }
    }

    /**
     * Picks the slop multiplier: the drawer with all apps disabled only checks for vertical
     * swipes, and the drawer with swipe-down enabled needs four times the slop before it pages.
     */
    public void handleMoveEvent(MotionEvent ev) {
        if (ThemePrefs.isAllAppsDisabled(getContext())
                && this instanceof AppsCustomizePagedView) {
            tryInterceptScroll(ev, 1.0F);
            return;
        }
        if (this instanceof AppsCustomizePagedView
                && ((AppsCustomizePagedView) this).swipeDownEnabled) {
            handleDragging(ev, 4.0F);
            return;
        }
        handleDragging(ev, 1.0F);
    }

    /**
     * Recomputes the free-scroll bounds from the visible range. In RTL page 0 sits at the right
     * with the largest offset, so the ends are swapped to keep min below max.
     */
    public final void updateVisiblePageRange() {
        int[] range = scratchVisible;
        getVisiblePageRange(range);
        if (isRtlLayout()) {
            freeScrollMinX = getPageScrollOffset(range[1]);
            freeScrollMaxX = getPageScrollOffset(range[0]);
            return;
        }
        freeScrollMinX = getPageScrollOffset(range[0]);
        freeScrollMaxX = getPageScrollOffset(range[1]);
    }

    /**
     * Decides whether a move starts horizontal scrolling (state 1). When horizontalFirst is set,
     * the horizontal test uses the paging slop, otherwise the touch slop; both are scaled by the
     * multiplier.
     */
    public final void handleDragging(MotionEvent ev, float multiplier) {
        final int pointerIndex = ev.findPointerIndex(activePointerId);
        if (pointerIndex == -1) return;
        final float x = ev.getX(pointerIndex);
        final float y = ev.getY(pointerIndex);

        if (!isTouchInViewport((int) x, (int) y)) return;

        int xDiff = (int) Math.abs(x - lastTouchX);
        int yDiff = (int) Math.abs(y - lastTouchY);

        int touchSlopScaled = Math.round(touchSlop * multiplier);
        boolean xMoved = xDiff > pagingSlop * multiplier;
        boolean touchXMoved = xDiff > touchSlopScaled;
        boolean touchYMoved = yDiff > touchSlopScaled;

        boolean readyForPaging = (touchXMoved || xMoved || touchYMoved);
        boolean isHorizontalMove = horizontalFirst ? xMoved : touchXMoved;
        // In the drawer, unless SlideUp or all-apps-disabled applies, a move past the slop
        // vertically but not horizontally becomes state 5; the horizontal check below can still
        // replace it with 1.
        if (!(ThemePrefs.getDrawerTransitionAnimation(
                getContext()).equals("SlideUp"))
                && !ThemePrefs.isAllAppsDisabled(getContext())
                && this instanceof AppsCustomizePagedView) {
            if (touchYMoved && !touchXMoved) {
                touchState = 5;
            }
        }
        if (this instanceof AppsCustomizePagedView) {
            // The drawer also needs xDiff above 2.5 times the touch slop; with a slop of 16 that
            // is more than 40 pixels.
            if ((xDiff > (touchSlop * 2.5)) && readyForPaging && isHorizontalMove) {
                touchState = 1;
                totalMotion += Math.abs(lastTouchX - x);
                lastTouchX = x;
                // Entering scroll state resets the sub-pixel carry and anchors the scroll to the
                // current position so the first move is measured from here.
                scrollRemainder = 0;
                scrollAnchor = getScrollX() + getViewportOffsetX();
                lastScrollTime = System.nanoTime() / 1e9f;
                // The indicator is switched to paging mode once per gesture; advanceScroll or its
                // settle clears dragStarted.
                if (!dragStarted) {
                    dragStarted = true;
                    showIndicator();
                }
            }
        } else {
            if (readyForPaging && isHorizontalMove) {
                touchState = 1;
                totalMotion += Math.abs(lastTouchX - x);
                lastTouchX = x;
                scrollRemainder = 0;
                scrollAnchor = getScrollX() + getViewportOffsetX();
                lastScrollTime = System.nanoTime() / 1e9f;
                if (!dragStarted) {
                    dragStarted = true;
                    showIndicator();
                }
            }
        }
    }

    /**
     * Overview drops the free-scroll bounds and snaps to the current page; any other state turns
     * them on.
     */
    public final void updateFreeScroll() {
        if (isOverviewMode()) {
            setFreeScrollMode(-1, false);
            return;
        }
        setFreeScrollMode(-1, true);
    }

    public int getPreviousPageIndex(int page) {
        return Math.max(0, page - 1);
    }

    /**
     * With no children this returns -1, which keeps isPageNearby false for every index.
     */
    public int getNextPageIndex(int page) {
        return Math.min(page + 1, getChildCount() - 1);
    }

    /**
     * Left edge relative to the viewport; an out-of-range index gives 0.
     */
    public final int getPageLeft(int index) {
        if (index >= 0 && index <= getChildCount() - 1) {
            return getPageView(index).getLeft() - getViewportOffsetX();
        }
        return 0;
    }

    /**
     * Base range is the whole strip; with no children it is [0, 0].
     */
    public void getVisiblePageRange(int[] range) {
        range[0] = 0;
        range[1] = Math.max(0, getChildCount() - 1);
    }

    public View getPageView(int index) {
        return getChildAt(index);
    }

    /**
     * Both variants use the same alphas, 0.8 active and 0.43 inactive; the flag only swaps in the
     * night drawable pair.
     */
    public MarkerResources createIndicatorItem(int page) {
        if (LauncherUtilities.sUseNightIndicator) {
            MarkerResources marker = new MarkerResources(com.model.x.launcher.R.drawable.ic_pageindicator_current,
                    com.model.x.launcher.R.drawable.ic_pageindicator_current_night, false);
            marker.activeAlpha = 0.8F;
            marker.inactiveAlpha = 0.43F;
            return marker;
        }
        MarkerResources marker = new MarkerResources();
        marker.activeAlpha = 0.8F;
        marker.inactiveAlpha = 0.43F;
        return marker;
    }

    /**
     * Returns 0 before the first layout or for an out-of-range index. A hidden page resolves to
     * the next page's offset (or the last one), so a snap to it lands beside it.
     */
    public final int getPageScrollOffset(int index) {
        int[] offsets = pageOffsets;
        if (offsets != null && index < offsets.length && index >= 0) {
            if (isPageHidden(getChildAt(index))) {
                int nextIndex = Math.min(pageOffsets.length - 1, index + 1);
                return pageOffsets[nextIndex];
            }
            // In dual pane with RTL the following page's offset is used when there is one.
            if (isDualPane() && isRtlLayout()) {
                int nextIndex = index + 1;
                if (nextIndex < pageOffsets.length) {
                    return pageOffsets[nextIndex];
                }
            }
            return pageOffsets[index];
        }
        return 0;
    }

    /**
     * Signed distance of the screen center from the page's center, in page widths, clamped to
     * getMaxScrollProgress. With 1080-wide pages, no spacing, index 1 at offset 1080 and a center
     * of 1080, progress is (1080 - 1620) / 1080 = -0.5.
     */
    public final float getPageScrollProgress(View page, int screenCenter, int index) {
        if (page == null) {
            return 0.0F;
        }
        int halfScreenSize = getViewportWidth() / 2;
        if (isDualPane() && getViewportWidth() > 0) {
            int viewportWidth = getViewportWidth();
            int visibleLeft = screenCenter - halfScreenSize;
            int pageOffset;
            if (pageOffsets != null && index >= 0 && index < pageOffsets.length) {
                pageOffset = pageOffsets[index];
            } else {
                pageOffset = 0;
            }
            // Dual pane measures how much of the page lies outside a two-viewport window starting
            // at visibleLeft. With a 500 viewport, visibleLeft 250 and offset 0, overlap is 500 -
            // 250 = 250, giving 0.5; a page left of the window returns it positive, others
            // negative.
            float progress = 1.0F - Math.max(0.0F,
                    Math.min(1.0F,
                    (float) (Math.min(pageOffset + viewportWidth, viewportWidth * 2 + visibleLeft)
                            - Math.max(pageOffset, visibleLeft)) / viewportWidth));
            if (pageOffset < visibleLeft) {
                return progress;
            }
            return -progress;
        }
        int totalDistance = page.getMeasuredWidth() + pageSpacing;
        int pageOffset = getPageScrollOffset(index);
        // Across the loop seam, page 0 is treated as lying one viewport after the last page once
        // the center passes the last page, and the last page one viewport before page 0 while the
        // center is left of the first half-screen.
        if (getChildCount() >= 2) {
            if (index == 0 && screenCenter > getPageScrollOffset(getChildCount() - 1) + halfScreenSize) {
                int lastOffset = getPageScrollOffset(getChildCount() - 1);
                pageOffset = getViewportWidth() + lastOffset;
            } else if (index == getChildCount() - 1 && screenCenter < halfScreenSize) {
                pageOffset = -getViewportWidth();
            }
        }
        float scrollProgress = Math.max(Math.min((screenCenter - (pageOffset + halfScreenSize)) / (totalDistance * 1.0F),
                getMaxScrollProgress()), -getMaxScrollProgress());
        // For the last page at the very start of the strip, and page 0 exactly at the last page's
        // position, the sign is flipped so progress points across the seam.
        if (scrollProgress < 0.0F && index == getChildCount() - 1 && screenCenter == halfScreenSize
                && pageOffset > halfScreenSize * 2) {
            return -scrollProgress;
        }
        if (scrollProgress == 1.0 && index == 0) {
            int lastIndex = getChildCount() - 1;
            if (screenCenter == getViewportWidth() * lastIndex + halfScreenSize) {
                return -1.0F;
            }
        }
        return scrollProgress;
    }

    /**
     * Result is cached on child count, scroll x and width, so repeated draws at the same position
     * skip the walk.
     */
    public void computeVisiblePages(int[] range) {
        int childCount = getChildCount();
        int scrollX = getScrollX();
        int width = getWidth();
        int[] cached = cachedVisibleRange;
        if (childCount == cachedChildCount && scrollX == cachedScrollX && width == cachedWidth) {
            range[0] = cached[0];
            range[1] = cached[1];
            return;
        }
        int[] coord = scratchCoord;
        coord[1] = 0;
        coord[0] = 0;
        range[0] = -1;
        range[1] = -1;
        if (childCount > 0) {
            // In dual pane two viewports are on screen.
            int visibleWidth = getViewportWidth() * (isDualPane() ? 2 : 1);
            int count = getChildCount();
            int lastVisible = 0;
            for (int i = 0; i < count; i++) {
                View page = getPageView(i);
                if (isPageHidden(page)) {
                    continue;
                }
                coord[0] = 0;
                // A page is visible when the value from its left edge (x 0) does not exceed the
                // visible width and the value from its right edge (its measured width) is not
                // negative. Pages before the first visible one are skipped, and the walk stops at
                // the first failure after it.
                LauncherUtilities.getViewMatrixScale(page, this, coord, false);
                if (coord[0] > visibleWidth) {
                    if (range[0] == -1) {
                        continue;
                    }
                    break;
                }
                coord[0] = page.getMeasuredWidth();
                LauncherUtilities.getViewMatrixScale(page, this, coord, false);
                if (coord[0] >= 0) {
                    if (range[0] < 0) {
                        range[0] = i;
                    }
                    lastVisible = i;
                    continue;
                }
                if (range[0] == -1) {
                    continue;
                }
                break;
            }
            range[1] = lastVisible;
            // When looping and no page qualified as first, the start becomes the page before the
            // last visible one, wrapping from 0 to the last page.
            if (isLooping()) {
                int first = range[0];
                int last = range[1];
                if (first != last) {
                    if (first == -1 && last != -1) {
                        if (last == 0) {
                            range[0] = getChildCount() - 1;
                        } else {
                            range[0] = last - 1;
                        }
                    } else if (first != -1 && last == -1) {
                        range[1] = first + 1;
                    }
                }
            }
        }
        cachedScrollX = scrollX;
        cachedChildCount = childCount;
        cachedWidth = width;
        cached[0] = range[0];
        cached[1] = range[1];
    }

    /**
     * Identity here; requestChildFocus and requestChildRectangleOnScreen pass child indices
     * through it so an override can map them to pages.
     */
    public int mapChildIndex(int paramInt) {
        return paramInt;
    }

    public void initScrolling() {
        pageFlags = new ArrayList<Boolean>();
        pageFlags.ensureCapacity(32);

        // Snap animations use ScrollInterpolator instead of the Scroller default.
        scroller = new Scroller(getContext(), new ScrollInterpolator());
        currentPage = 0;
        verticallyCentered = true;

        try {
            // Any failure reading the settings leaves useLegacyPaging at its default false.
            final TypedDelegate settings = LauncherAppState.getInstance(getContext()).settings;
            if (settings != null) {
                useLegacyPaging = ((DisplaySettings) settings.target).compactOverviewPages;
            }
        } catch (Exception e) {/* ignore */}

        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        // Both slops come from the paging slop, so touchSlop and pagingSlop start equal.
        touchSlop = configuration.getScaledPagingTouchSlop();
        pagingSlop = configuration.getScaledPagingTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        density = getResources().getDisplayMetrics().density;
        // With a density of 2.0 these become 1000, 500 and 3000 pixels per second.
        flingThreshold = (int) (500 * density);
        swipeThreshold = (int) (250 * density);
        maxSnapVelocity = (int) (1500 * density);

        // Lets onChildViewRemoved refresh the visible range and redraw when pages go away.
        setOnHierarchyChangeListener(this);

        Context context = getContext();
        // The default for desktop looping comes from a resource; drawer looping defaults to on.
        setDesktopLooper(PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("pref_destop_enable_infinite_scrolling",
                        context.getResources().getBoolean(com.model.x.launcher.R.bool.pref_def_destop_enable_infinite_scrolling)));
        setDrawerLooper(PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean("pref_drawer_enable_infinite_scrolling", true));
    }

    /**
     * Does nothing until measured is set. Otherwise it stops any snap, lets the subclass rebuild
     * its pages, remeasures at the current size, optionally moves to a page clamped to the new
     * count, and marks every page as needing a visibility pass.
     */
    public final void refreshPageLayout(int indexOfChild, boolean relayout) {
        if (!measured) {
            return;
        }
        if (ready) {
            scroller.forceFinished(true);
            nextPage = -1;
            refreshPages();
            // Remeasures at exactly the current size so the new pages get sized before layout.
            measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));

            if (indexOfChild > -1) {
                setCurrentPage(Math.min(getPageCount() - 1, indexOfChild));
            }
            final int childCount = getChildCount();
            // Every flag is reset to true so updatePageVisibility re-shows all pages near the
            // current one.
            pageFlags.clear();
            for (int i = 0; i < childCount; ++i) {
                pageFlags.add(true);
            }
            updatePageVisibility(currentPage, relayout);
            requestLayout();
        }
        // A drag in progress is settled onto the page nearest the center, since the old scroll may
        // not match the new layout.
        if (dragStarted) {
            snapToNearestPage();
        }
    }

    public boolean isPageNearby(int p1, int p2, int pcount) {
        int prevPage = getPreviousPageIndex(p2);
        int nextPage = getNextPageIndex(p2);
        // True when p1 lies between p2's clamped neighbors inclusive; for p2 = 0 that is pages 0
        // and 1.
        if (prevPage <= p1 && p1 <= nextPage) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isCurrentOrAdjacent(int pageIndex) {
        // Negative indices are never current; in dual pane both neighbors of the current page
        // count as on screen.
        return pageIndex >= 0 && (pageIndex == currentPage || (isDualPane()
                && Math.abs(pageIndex - currentPage) == 1));
    }

    public boolean isPageHidden(View pageView) {
        return false;
    }

    public final boolean isDualPane() {
        // Only a Workspace can be dual pane.
        if (!(this instanceof Workspace)) {
            return false;
        }
        if (dualPaneCache == null) {
            dualPaneCache = AppCategorizer.isDualPaneEnabled(getContext());
        }
        return dualPaneCache;
    }

    public final boolean isRtlLayout() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public boolean isLooping() {
        if (isDualPane()) {
            return false;
        }
        // Reads as (desktopLooping and not overview) or drawerLooping, and dual pane turns looping
        // off entirely.
        return desktopLooping && !isOverviewMode() || drawerLooping;
    }

    public final boolean isInSpecialTouch() {
        return touchState == 4 && indicatorsSuppressed;
    }

    public final boolean isTouchInViewport(int x, int y) {
        Rect viewport = this.viewport;
        // The hit area is the viewport widened by half its width on each side, plus one more width
        // in dual pane; a 0..1000 viewport accepts x from -500 to 1500, or to 2500 in dual pane.
        int left = viewport.left - viewport.width() / 2;
        int right = viewport.width() / 2 + viewport.right + (isDualPane() ? viewport.width() : 0);
        Rect rect = tempRect;
        rect.set(left, viewport.top, right, viewport.bottom);
        return rect.contains(x, y);
    }

    public final boolean isOverviewMode() {
        try {
            // A context that is not a Launcher throws on the cast, which is caught and reported as
            // not in overview.
            Launcher launcher = (Launcher) getContext();
            if (launcher != null) {
                Workspace workspace = launcher.workspace;
                if (workspace != null && workspace.workspaceState == AnimationMode.OVERVIEW) {
                    return true;
                }
            }
        } catch (Exception e) {}
        return false;
    }

    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        // Offers the current page's focusables, plus the neighboring page in the direction of
        // travel so D-pad focus can cross pages.
        if (currentPage >= 0 && currentPage < getPageCount()) {
            getPageView(currentPage).addFocusables(views, direction, focusableMode);
        }
        if (direction == View.FOCUS_LEFT) {
            if (currentPage > 0) {
                getPageView(currentPage - 1).addFocusables(views, direction, focusableMode);
            }
        } else if (direction == View.FOCUS_RIGHT) {
            if (currentPage < getPageCount() - 1) {
                getPageView(currentPage + 1).addFocusables(views, direction, focusableMode);
            }
        }
    }

    public void showPage(int currentPage) {
        updatePageVisibility(currentPage, false);
    }

    /**
     * Does nothing while ready is false or when startIndex is past the last child. Every page must
     * implement PageChildCountProvider, or the cast throws.
     */
    public final void updatePageVisibility(int startIndex, boolean animate) {
        if (!ready) {
            return;
        }
        int pageCount = getChildCount();
        if (startIndex < pageCount) {
            getPreviousPageIndex(startIndex);
            getNextPageIndex(startIndex);
            // First pass: pages outside startIndex's neighbors with content are reset and flagged
            // to be shown again later.
            for (int i = 0; i < pageCount; ++i) {
                PageChildCountProvider page = (PageChildCountProvider) getPageView(i);
                if (!isPageNearby(i, startIndex, pageCount)) {
                    int itemChildCount = page.getPageChildCount();
                    if (itemChildCount > 0) {
                        page.reset();
                    }
                    if (i < pageFlags.size()) {
                        pageFlags.set(i, true);
                    }
                }
            }

            // Second pass: each flagged page near startIndex is shown once and its flag cleared.
            // When animate is set only startIndex is handled, and only it animates.
            for (int i = 0; i < pageCount; ++i) {
                if (i == startIndex || !animate) {
                    if (isPageNearby(i, startIndex, pageCount)) {
                        // pageFlags can be shorter than the child count after pages are added, so
                        // it is grown with true before use.
                        while (pageFlags.size() <= i) {
                            pageFlags.add(true);
                        }
                        if (pageFlags.get(i)) {
                            animatePageVisibility(i, animate && i == startIndex);
                            pageFlags.set(i, false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void computeScroll() {
        advanceScroll();
    }

    /**
     * Inverse of mapPointFromChild: subtracts the child's position, then applies the inverted
     * child matrix. The returned array is the shared scratchPoint, overwritten by the next call.
     */
    public final float[] mapPointToChild(PagedView child, float x, float y) {
        float[] p = scratchPoint;
        p[0] = x - child.getLeft();
        p[1] = y - child.getTop();
        Matrix i = scratchMatrix;
        child.getMatrix().invert(i);
        i.mapPoints(p);
        return p;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int halfScreenSize = getViewportWidth() / 2;
        // The screen center comes from rawScrollX so overscroll moves the indicator even when the
        // content is pinned.
        int screenCenter = rawScrollX + halfScreenSize;

        int count = getChildCount();
        int leftScreen = -1;
        int rightScreen = -1;
        if (count > 0) {
            int[] pf = scratchVisible;
            computeVisiblePages(pf);
            leftScreen = pf[0];
            rightScreen = pf[1];
        }

        // The indicator is only told about movement when the center changed or a redraw was
        // requested; pageChanged stays set while a drag is active.
        if ((screenCenter != lastDrawnPage) || needsRedraw) {
            if (screenCenter != lastDrawnPage) pageChanged = true;
            needsRedraw = false;
            notifyScrolled(screenCenter);
            lastDrawnPage = screenCenter;
        } else if (!dragStarted) {
            pageChanged = false;
        }

        if (count > 0) {
            boolean isOverscrollEnabled = isLooping();
            // Nothing is drawn when either end of the visible range is unknown.
            if ((leftScreen == -1) || (rightScreen == -1)) return;
            long drawingTime = getDrawingTime();
            canvas.save();
            int clipStartX = getScrollX();
            int clipStartY = getScrollY();
            int clipEndX = getRight() + getScrollX() - getLeft();
            int clipEndY = getBottom() + getScrollY() - getTop();
            // Clips to the part of the content currently on screen.
            canvas.clipRect(clipStartX, clipStartY, clipEndX, clipEndY);

            int backgroundPosition = count - 1;
            // Pages are drawn last to first; the dragged page is skipped here and drawn at the end
            // so it stays on top.
            for (int i = count - 1; i >= 0; --i) {
                final View v = getPageView(i);
                if ((v != draggedView) && !isPageHidden(v)) {
                    // One full strip width: with 5 pages and a 1000 viewport this is 5000.
                    int scrOffset = getViewportWidth() * count;
                    if (forceDraw || ((leftScreen <= i && i <= rightScreen) || isOverscrollEnabled)
                            && isViewVisible(v)) {
                        // While a drag pulls past the last page, page 0 is drawn one strip width
                        // to the right so it appears after the last page; past the start, the last
                        // page is drawn one strip width to the left.
                        if (!forceDraw && count >= 2 && isOverscrollEnabled && isViewVisible(v)) {
                            if (getScrollX() > maxScrollX && dragStarted) {
                                if (i == 0) {
                                    canvas.translate(scrOffset, 0);
                                    drawChild(canvas, v, drawingTime);
                                    canvas.translate(-scrOffset, 0);
                                } else {
                                    drawChild(canvas, v, drawingTime);
                                }
                            } else if (getScrollX() < 0 && dragStarted) {
                                if (i == backgroundPosition) {
                                    canvas.translate(-scrOffset, 0);
                                    drawChild(canvas, v, drawingTime);
                                    canvas.translate(scrOffset, 0);
                                } else {
                                    drawChild(canvas, v, drawingTime);
                                }
                            } else {
                                drawChild(canvas, v, drawingTime);
                            }
                        } else {
                            drawChild(canvas, v, drawingTime);
                        }
                    }
                }
            }
            if (draggedView != null)
                drawChild(canvas, draggedView, drawingTime);
            // forceDraw draws every visible page for a single frame only.
            forceDraw = false;
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchUnhandledMove(View focused, int direction) {
        // D-pad focus that runs off a page edge flips by one page step instead.
        if (direction == View.FOCUS_LEFT) {
            if (getCurrentPage() > 0) {
                snapToPage(getCurrentPage() - getPageStep());
                return true;
            }
        } else if (direction == View.FOCUS_RIGHT) {
            if (getCurrentPage() < getMaxCurrentPage()) {
                snapToPage(getCurrentPage() + getPageStep());
                return true;
            }
        }
        return super.dispatchUnhandledMove(focused, direction);
    }

    /**
     * Applies the child's matrix then its position, so a point in the child's coordinates becomes
     * a parent point. Here it is called with this view, giving coordinates outside this view's
     * scale; the array is the shared scratchPoint.
     */
    public final float[] mapPointFromChild(PagedView child, float x, float y) {
        float[] p = scratchPoint;
        p[0] = x;
        p[1] = y;
        child.getMatrix().mapPoints(p);
        p[0] += child.getLeft();
        p[1] += child.getTop();
        return p;
    }

    /**
     * The listener's target must be a PetMediator, or this cast throws. The indicators get
     * the target page as well as the current one.
     */
    public void notifyPageChanged() {
        if (pageSwitchListener != null) {
            getPageView(currentPage);
            PetMediator controller =
                    (PetMediator) ((CallbackDispatcher) pageSwitchListener).target;
            // A frame is only scheduled while the workspace is not switching state.
            if (!controller.workspace.isSwitchingState()) {
                controller.scheduleFrame();
            }
        }
        if (pageIndicator != null && !indicatorsSuppressed) {
            pageIndicator.setActivePage(getNextPage(), getCurrentPage());
        }

        if (hotseatIndicator != null && !indicatorsSuppressed) {
            hotseatIndicator.setActiveMarker(getNextPage());
        }
    }

    /**
     * Walks up from the focused view; the focus offer is passed on only when the walk reaches the
     * current page, and dropped if it hits this view or a non-View parent first.
     */
    @Override
    public final void focusableViewAvailable(View focused) {
        View current = getPageView(currentPage);
        for (View v = focused; v != current; v = (View) v.getParent()) {
            if (v == this || !(v.getParent() instanceof View)) {
                return;
            }
        }
        super.focusableViewAvailable(focused);
    }

    /**
     * Adds an indicator marker at the page's index and marks spacing for recomputation in the next
     * onMeasure.
     */
    public final void onPageViewAdded(View page) {
        if (pageIndicator != null && !indicatorsSuppressed) {
            int index = indexOfChild(page);
            pageIndicator.addMarker(index, createIndicatorItem(index), loopIndicator);
        }
        needsRedraw = true;
        spacingPending = true;
        updateVisiblePageRange();
        invalidate();
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new PagedLayoutParams(PagedLayoutParams.WRAP_CONTENT, PagedLayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reuses the framework's width and height parsing but wraps them in PagedLayoutParams,
        // which onMeasure and onLayout cast every child's params to.
        ViewGroup.LayoutParams params = super.generateLayoutParams(attrs);
        return new PagedLayoutParams(params.width, params.height);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new PagedLayoutParams(params.width, params.height);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof PagedLayoutParams;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getCurrentPageDescription() {
        // Uses the target page, 1-based, so during a snap it already names the page being scrolled
        // to.
        return String.format(getContext().getString(com.model.x.launcher.R.string.default_scroll_format), getNextPage() + 1, getChildCount());
    }

    public float getDensity() {
        return density;
    }

    public boolean getFadeInAdjacentScreens() {
        return false;
    }

    public int getFirstChildLeft() {
        return firstChildLeft;
    }

    public HotseatPageIndicator getHotseatPageIndicator() {
        return hotseatIndicator;
    }

    public View.OnClickListener getHotseatPageIndicatorClickListener() {
        return null;
    }

    public String getHotseatPageIndicatorDescription() {
        return getCurrentPageDescription();
    }

    public int getMaxCurrentPage() {
        // Highest page that can be current given the step: 6 pages with a step of 2 give 4, and a
        // single page with a step of 2 still gives 0.
        return Math.max(0, getPageCount() - Math.max(1, getPageStep()));
    }

    public float getMaxScrollProgress() {
        return 1.0F;
    }

    public float getMaxScrollX() {
        return maxScrollX;
    }

    /**
     * Finds the visible page whose center is nearest the dragged page's translated center; starts
     * from the dragged page's own index, so it wins when nothing is closer. Returns -1 when no
     * page is being dragged.
     */
    public int getNearestHoverOverPageIndex() {
        if (draggedView != null) {
            float center = draggedView.getMeasuredWidth() / 2 + draggedView.getLeft();
            int x = (int) (draggedView.getTranslationX() + center);

            int[] pf = scratchVisible;
            getVisiblePageRange(pf);
            int index = indexOfChild(draggedView);
            int minDistanceFromScreenCenter = Integer.MAX_VALUE;
            for (int i = pf[0]; i <= pf[1]; ++i) {
                View child = getPageView(i);
                int childLeft = child.getLeft();
                int childCenter = childLeft + (child.getMeasuredWidth() / 2);
                int distanceFromScreenCenter = Math.abs(x - childCenter);
                if (distanceFromScreenCenter <
                        minDistanceFromScreenCenter) {
                    minDistanceFromScreenCenter = distanceFromScreenCenter;
                    index = i;
                }
            }
            return index;
        }
        return -1;
    }

    public int getNextPage() {
        if (nextPage != -1) {
            return nextPage;
        }
        return currentPage;
    }

    public int getNormalChildHeight() {
        return normalChildHeight;
    }

    public int getPageCount() {
        return getChildCount();
    }

    public PageIndicator getPageIndicator() {
        return pageIndicator;
    }

    public View.OnClickListener getPageIndicatorClickListener() {
        return null;
    }

    public String getPageIndicatorDescription() {
        return getCurrentPageDescription();
    }

    /**
     * Falls back to looking the indicator up in the parent by id; the parent must be a ViewGroup.
     */
    public PageIndicator getPageIndicatorFouce() {
        if (pageIndicator != null) {
            return pageIndicator;
        }
        View v = ((ViewGroup) getParent()).findViewById(pageIndicatorId);
        if (null != v && v instanceof PageIndicator) {
            return (PageIndicator) v;
        }
        return null;
    }

    /**
     * Works in content coordinates: getPageLeft subtracts the viewport offset, so it is added back
     * before comparing with the screen center. Hidden pages are skipped, and -1 comes back when
     * every page is hidden or there are none.
     */
    public int getPageNearestToCenterOfScreen() {
        int viewportOffsetX = getViewportOffsetX();
        int screenCenter = getViewportWidth() / 2 + getScrollX() + viewportOffsetX;
        int childCount = getChildCount();
        int minDistance = Integer.MAX_VALUE;
        int nearestPage = -1;
        for (int i = 0; i < childCount; i++) {
            View page = getPageView(i);
            if (!isPageHidden(page)) {
                int halfPageWidth = page.getMeasuredWidth() / 2;
                int distance = Math.abs(getPageLeft(i) + getViewportOffsetX() + halfPageWidth - screenCenter);
                if (distance < minDistance) {
                    nearestPage = i;
                    minDistance = distance;
                }
            }
        }
        return nearestPage;
    }

    /**
     * Dual pane outside overview moves two pages at a time.
     */
    public int getPageStep() {
        boolean dualPane = isDualPane();
        boolean overview = isOverviewMode();
        if (dualPane && !overview) {
            return 2;
        }
        return 1;
    }

    public TransitionEffect getTransitionEffect() {
        return null;
    }

    public boolean getVertical() {
        return false;
    }

    public int getViewportHeight() {
        return viewport.height();
    }

    /**
     * Horizontal margin that centers the viewport; a measured width of 1200 with a 1000 viewport
     * gives 100. In dual pane the viewport is half the pane pair, so two widths are subtracted.
     */
    public int getViewportOffsetX() {
        if (isDualPane()) {
            return (getMeasuredWidth() - getViewportWidth() * 2) / 2;
        }
        return (getMeasuredWidth() - getViewportWidth()) / 2;
    }

    public int getViewportOffsetY() {
        return (getMeasuredHeight() - getViewportHeight()) / 2;
    }

    public int getViewportWidth() {
        return viewport.width();
    }

    public int[] getVisiablePageTemp() {
        return scratchVisible;
    }

    public void resumeIndicators() {
        indicatorsSuppressed = false;
    }

    /**
     * Only an indicator with hasSearch switches between paging and its other state.
     */
    public void showIndicator() {
        if (pageIndicator != null && pageIndicator.hasSearch) {
            pageIndicator.setState(IndicatorMode.PAGING);
        }
    }

    /**
     * Cancels any pending hide, creates the main-looper handler and runnable on first use, then
     * posts the runnable 1 second out, so repeated calls keep restarting the delay.
     */
    public void scheduleIndicatorHide() {
        PageIndicator indicator = pageIndicator;
        if (indicator != null && indicator.hasSearch) {
            Handler handler = indicator.handler;
            if (handler != null) {
                ApplyHotWordsTask hideTask = indicator.gotoStateRunnable;
                if (hideTask != null) {
                    handler.removeCallbacks(hideTask);
                }
            }
            if (indicator.handler == null) {
                indicator.handler = new Handler(Looper.getMainLooper());
            }
            if (indicator.gotoStateRunnable == null) {
                indicator.gotoStateRunnable = new ApplyHotWordsTask(3, indicator);
            }
            indicator.handler.postDelayed(indicator.gotoStateRunnable, 1000L);
        }
    }

    /**
     * Receives the screen center x from notifyScrolled, not a scroll offset.
     */
    public void updateIndicatorProgress(int scrollX) {
        int currentPage = getCurrentPage();

        float progress = getPageScrollProgress(
                getChildAt(currentPage), scrollX, currentPage);
        // Negative progress means the center is left of the current page, so it is re-expressed
        // from the previous page: page 2 at -0.3 becomes page 1 at 0.7.
        if (progress < 0) {
            progress += 1;
            currentPage--;
        }
        if (pageIndicator != null) {
            // During a jump of more than one step only indicator type 0 is moved frame by frame.
            if (pageIndicator.getIndicatorType() == 0
                    || !largePageJump)
                pageIndicator.updateIndicatorPosition(progress, currentPage);
        }
    }

    public void onPageReordered(View page, boolean animate) {}

    /**
     * When the active pointer lifts, tracking moves to the other of the first two pointers; the
     * down and last positions are reset to it so the next move does not jump.
     */
    public final void onPointerChanged(MotionEvent ev) {
        int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastTouchX = downX = ev.getX(newPointerIndex);
            lastTouchY = ev.getY(newPointerIndex);
            scrollRemainder = 0;
            activePointerId = ev.getPointerId(newPointerIndex);
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    /**
     * Pins the content at the nearest edge and only stores the overshoot in rawScrollX, eased by a
     * cubic and capped at 14% of the viewport. With a 1000 viewport and 500 of drag, f is 0.5, the
     * curve gives 0.875, and the overshoot is about 122 pixels.
     */
    public void dampedOverScroll(float amount) {
        float screenSize = getViewportWidth();
        float f = amount / screenSize;

        if (f == 0) return;
        float sign = f / Math.abs(f);
        float curve = Math.abs(f) - 1.0f;
        f = (curve * curve * curve + 1.0f) * sign;
        // Clamp this factor, f, to -1 < f < 1
        if (Math.abs(f) >= 1) {
            f /= Math.abs(f);
        }

        int overscrollAmount = Math.round(f * 0.14F * screenSize);
        if (amount < 0) {
            rawScrollX = overscrollAmount;
            super.scrollTo(0, getScrollY());
        } else {
            rawScrollX = overscrollAmount + maxScrollX;
            super.scrollTo(maxScrollX, getScrollY());
        }
        invalidate();
    }

    /**
     * Both indicators lose the marker at this index unless indicators are suppressed.
     */
    public final void removeMarkerForView(int index) {
        if (pageIndicator != null && !indicatorsSuppressed) {
            pageIndicator.removeMarker(index, loopIndicator);
        }
        if (hotseatIndicator != null && !indicatorsSuppressed) {
            hotseatIndicator.removeMarker(index, hotseatLooping);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looks up the page indicator and rebuilds its markers before the hotseat indicator is
        // handled.
        setPageIndicator(false);
        View p = (ViewGroup) getParent();
        // A set hotseatIndicatorId requires that view to exist in the parent, since its markers
        // are read right away.
        if (hotseatIndicator == null && hotseatIndicatorId > -1) {
            HotseatPageIndicator indicator = (HotseatPageIndicator) p.findViewById(hotseatIndicatorId);
            hotseatIndicator = indicator;

            while (indicator.markers.size() > 0) {
                indicator.removeMarker(Integer.MAX_VALUE, hotseatLooping);
            }

            // Populate the markers
            ArrayList<HotseatMarkerInfo> items = new ArrayList<>();
            for (int i = 0; i < getChildCount(); ++i) {
                items.add(new HotseatMarkerInfo());
            }
            HotseatPageIndicator hotseat = hotseatIndicator;
            for (int i = 0; i < items.size(); i++) {
                int size = items.size();
                ArrayList markers = hotseat.markers;
                int index = Math.max(0, Math.min(Integer.MAX_VALUE, markers.size()));
                HotseatPageIndicatorMarker marker = (HotseatPageIndicatorMarker) hotseat.inflater.inflate(
                        com.model.x.launcher.R.layout.hotseat_page_indicator_marker, hotseat, false);
                int widthPixels = hotseat.getContext().getResources().getDisplayMetrics().widthPixels;
                // Each marker gets an equal share of the display width: 1080 pixels over 4 pages
                // gives 270.
                marker.getLayoutParams().width = widthPixels / size;
                Resources resources = marker.getResources();
                marker.activeImage.setImageDrawable(resources.getDrawable(com.model.x.launcher.R.drawable.white));
                marker.inactiveImage.setImageDrawable(resources.getDrawable(com.model.x.launcher.R.drawable.transparent));
                markers.add(index, marker);
                hotseat.updateMarkers(hotseat.activeMarker, hotseatLooping);
            }

            OnClickListener ocl = getHotseatPageIndicatorClickListener();
            if (ocl != null) {
                hotseatIndicator.setOnClickListener(ocl);
            }
            hotseatIndicator.setContentDescription(getHotseatPageIndicatorDescription());
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        needsRedraw = true;
        updateVisiblePageRange();
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        // Dropping the references makes the next attach look both indicators up again, because
        // setPageIndicator and onAttachedToWindow only search when the field is null.
        pageIndicator = null;
        hotseatIndicator = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        // Pointer-class source (2) sending a scroll action
        if ((event.getSource() & 2) != 0 && event.getAction() == MotionEvent.ACTION_SCROLL) {
            float hscroll;
            float vscroll;
            // Shift held (meta state 1): vertical wheel scrolls horizontally
            if ((event.getMetaState() & 1) != 0) {
                hscroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                vscroll = 0.0F;
            } else {
                vscroll = -event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                hscroll = event.getAxisValue(MotionEvent.AXIS_HSCROLL);
            }
            if (hscroll != 0.0F || vscroll != 0.0F) {
                // In LTR, when neither value is positive it goes to the previous page; a wheel
                // turned up gives a positive VSCROLL, negated to negative, so it pages back. RTL
                // reverses the test.
                if (isRtlLayout() ? !(hscroll < 0.0F) && !(vscroll < 0.0F) : !(hscroll > 0.0F) && !(vscroll > 0.0F)) {
                    scrollLeft();
                } else {
                    scrollRight();
                }
                // The event is consumed even when the page could not move further.
                return true;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        // Do nothing
        return true;
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setScrollable(true);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Reports forward and backward scroll actions only where a page exists in that direction.
        info.setScrollable(getPageCount() > 1);
        if (getCurrentPage() < getPageCount() - 1) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        if (getCurrentPage() > 0) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ev.getAction();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Every event, including ones not intercepted, feeds the tracker so the release velocity
        // covers the whole gesture.
        velocityTracker.addMovement(ev);
        if (getChildCount() <= 0) return super.onInterceptTouchEvent(ev);
        int action = ev.getAction();
        // Once scrolling has begun every move is taken from the children.
        if (action == MotionEvent.ACTION_MOVE && touchState == 1) {
            return true;
        }
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                if (activePointerId != -1 && ev.getPointerCount() == 1) {
                    handleMoveEvent(ev);
                    tryInterceptMove(ev);
                }
                break;
            case MotionEvent.ACTION_DOWN: {
                final float x = ev.getX();
                final float y = ev.getY();
                downX = x;
                downY = y;
                downScrollX = getScrollX();
                lastTouchX = x;
                lastTouchY = y;
                float[] p = mapPointFromChild(this, x, y);
                mappedDownX = p[0];
                mappedDownY = p[1];
                scrollRemainder = 0;
                totalMotion = 0;
                activePointerId = ev.getPointerId(0);
                // A down while a snap is still far from its end (at least touchSlop away) catches
                // the moving page and starts scrolling at once; a snap that is almost done is
                // stopped and the touch goes to the children.
                int xDist = Math.abs(scroller.getFinalX() - scroller.getCurrX());
                final boolean finishedScrolling = (scroller.isFinished() || xDist < touchSlop);
                if (finishedScrolling) {
                    touchState = 0;
                    scroller.abortAnimation();
                } else {
                    if (isTouchInViewport((int) downX, (int) downY)) {
                        if (ThemePrefs.isAllAppsDisabled(getContext()) && this instanceof AppsCustomizePagedView) {
                            touchState = 0;
                        } else {
                            touchState = 1;
                        }
                    } else {
                        touchState = 0;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                onPointerChanged(ev);
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // Signed check: the finger moved down more than the slop and less than 10 pixels
                // to the right; it is computed before endTouch resets the state.
                boolean swipeDown = (lastTouchY - downY) > touchSlop && ((lastTouchX - downX) < (10.0f))
                        && this instanceof AppsCustomizePagedView && !ThemePrefs.isAllAppsDisabled(getContext());
                endTouch();
                if (swipeDown) {
                    // Set after endTouch so the drawer swipe is still reported as intercepted.
                    touchState = 5;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                break;
        }

        // check Multi-Touch here.
        boolean isMultiTouchPass = Workspace.sPinchGestureEnabled || Workspace.sTwoFingerUpEnabled
                || Workspace.sTwoFingerDownEnabled;
        // With any multi-finger gesture enabled, more than one pointer takes the event as state 6.
        if (ev.getPointerCount() > 1 && isMultiTouchPass) {
            touchState = 6;
        }

        // Any non-rest state intercepts, so the children get a cancel and the rest of the gesture
        // comes to onTouchEvent.
        return (touchState != 0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout does nothing until measured is set or when there are no pages.
        if (!measured || getChildCount() == 0) {
            return;
        }
        layoutBounds.set(l, t, r, b);

        final int childCount = getChildCount();
        final int viewportWidth = getViewportWidth();
        final int viewportOffsetX = getViewportOffsetX();
        final int viewportOffsetY = getViewportOffsetY();

        viewport.offsetTo(viewportOffsetX, viewportOffsetY);

        final boolean rtl = isRtlLayout();

        // RTL walks from the last child so page 0 ends up at the right edge.
        int start = rtl ? childCount - 1 : 0;
        int end = rtl ? -1 : childCount;
        int delta = rtl ? -1 : 1;

        int verticalPadding = getPaddingTop() + getPaddingBottom();

        // The first page is centered in the viewport.
        int childLeft = (viewportWidth - getPageView(start).getMeasuredWidth()) / 2 + viewportOffsetX;
        firstChildLeft = childLeft;
        if (pageOffsets == null || getChildCount() != lastChildCount) {
            pageOffsets = new int[getChildCount()];
        }
        boolean offsetMeasured = false;
        int offsetCount = 0;

        // GONE pages are skipped, and hidden pages neither get laid out nor advance childLeft, so
        // the visible pages stay packed.
        for (int i = start; i != end; i += delta) {
            final View view = getPageView(i);
            if (view.getVisibility() == View.GONE) {
                continue;
            }
            final PagedLayoutParams lp = (PagedLayoutParams) view.getLayoutParams();
            if (!isPageHidden(view)) {
                int childTop;
                // Full-screen pages start at the viewport top; others go below the padding and the
                // top inset, optionally centered in the space left between the insets.
                if (lp.isFullScreenPage) {
                    childTop = viewportOffsetY;
                } else {
                    childTop = getPaddingTop() + viewportOffsetY + pageInsets.top;
                    if (verticallyCentered) {
                        childTop += (getViewportHeight() - pageInsets.top
                                - pageInsets.bottom - verticalPadding - view.getMeasuredHeight()) / 2;
                    }
                }

                int childWidth = view.getMeasuredWidth();
                int childHeight = view.getMeasuredHeight();
                view.layout(childLeft, childTop,
                        childLeft + view.getMeasuredWidth(), childTop + childHeight);
                int pageOffsetX = (getViewportWidth() - childWidth) / 2;
                // Scroll x that puts this page in the middle of the viewport.
                pageOffsets[i] = childLeft - pageOffsetX - viewportOffsetX;
                // pageOffsetStep first takes the first page's offset, then the difference to the
                // second.
                if (!offsetMeasured) {
                    pageOffsetStep = pageOffsets[i];
                    offsetMeasured = true;
                } else if (offsetCount == 0) {
                    pageOffsetStep = Math.abs(pageOffsets[i] - pageOffsetStep);
                    offsetCount++;
                }

                if (i != end - delta) {
                    int nextViewOffsetX = (getViewportWidth()
                            - getPageView(i + delta).getMeasuredWidth()) / 2;
                    if (this instanceof Workspace && isOverviewMode()
                            && ((DisplaySettings) LauncherAppState.getInstance(getContext()).settings.target)
                            .compactOverviewPages) {
                        pageOffsetX /= 2;
                        nextViewOffsetX /= 2;
                    }
                    // The next left is this page's width plus the free space on each side of this
                    // page and the next: with a 1000 viewport and 800-wide pages that is 800 + 100
                    // + 100 = 1000. Compact overview halves both gaps, giving 900.
                    childLeft += childWidth + pageOffsetX + nextViewOffsetX;
                }
            }
        }

        // Find the maximum scroll position
        if (childCount > 0) {
            // LTR uses the offset of the last page that can be current, stepping back past zero
            // offsets; RTL uses page 0, which is the rightmost.
            int index = rtl ? 0 : getMaxCurrentPage();
            maxScrollX = getPageScrollOffset(index);
            while (!rtl && maxScrollX == 0 && index > 0) {
                --index;
                maxScrollX = getPageScrollOffset(index);
            }
        } else {
            maxScrollX = 0;
        }

        // The first layout jumps straight to currentPage with the scrollbar disabled so it does
        // not flash.
        if (needsInitialScroll && currentPage >= 0 && currentPage < getChildCount()) {
            setHorizontalScrollBarEnabled(false);
            snapToCurrentPage();
            setHorizontalScrollBarEnabled(true);
            needsInitialScroll = false;
        }

        if (scroller.isFinished()) {
            // After pages are added or removed, and unless a delete animation is running, the view
            // moves to the saved restore page or re-applies the target page once the scroller is
            // idle.
            if (lastChildCount != getChildCount() && !deleting) {
                if (restorePage != -1001) {
                    setCurrentPage(restorePage);
                    restorePage = -1001;
                } else {
                    setCurrentPage(getNextPage());
                }
            }
        }
        lastChildCount = getChildCount();
        // A relayout while reordering must keep the dragged page under the finger.
        if (isInSpecialTouch()) {
            updateDraggedViewPosition();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!measured || getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int measuredHeight;
        if (getContext() instanceof Launcher) {
            int orientedHeightPixels = ((Launcher) getContext()).getWindowManager().getDefaultDisplay().getHeight();
            // Height basis for scale-to-fit: the larger of the display width and the window height
            // plus the insets.
            measuredHeight = Math.max(metrics.widthPixels, orientedHeightPixels + pageInsets.top + pageInsets.bottom);
        } else {
            measuredHeight = Math.max(metrics.widthPixels, metrics.heightPixels + pageInsets.top + pageInsets.bottom);
        }

        int scaledWidthSize;
        int scaledHeightSize;
        // Scale-to-fit measures a larger area so the content still fills the screen when shrunk: a
        // basis of 2000 with minScale 0.5 gives 6000 by 4000.
        if (scaleToFit) {
            float size = measuredHeight;
            scaledWidthSize = (int) ((int) (1.5F * size) / minScale);
            scaledHeightSize = (int) (size / minScale);
        } else {
            scaledWidthSize = widthSize;
            scaledHeightSize = heightSize;
        }
        int halfWidth = isDualPane() ? widthSize / 2 : widthSize;
        // The viewport is set before the early returns below, so it follows the spec even when
        // children are not measured.
        viewport.set(0, 0, halfWidth, heightSize);

        if (widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (widthSize <= 0 || heightSize <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        final int verticalPadding = getPaddingTop() + getPaddingBottom();
        final int horizontalPadding = getPaddingLeft() + getPaddingRight();

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View view = getPageView(i);
            if (view.getVisibility() != GONE) {
                final PagedLayoutParams lp = (PagedLayoutParams) view.getLayoutParams();
                int childWidthMode;
                int childHeightMode;
                int childWidthSize;
                int childHeightSize;
                // Normal pages fit the viewport minus padding and insets, AT_MOST for wrap_content
                // and EXACTLY otherwise; full-screen pages fill the view, or the viewport when
                // scaled.
                if (!lp.isFullScreenPage) {
                    childWidthMode = lp.width == LayoutParams.WRAP_CONTENT
                            ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY;
                    childHeightMode = lp.height == LayoutParams.WRAP_CONTENT
                            ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY;
                    childWidthSize = Math.max(0, getViewportWidth() - horizontalPadding);
                    childHeightSize = heightSize - verticalPadding - pageInsets.top - pageInsets.bottom;
                    // The last normal page measured sets normalChildHeight.
                    normalChildHeight = childHeightSize;
                } else {
                    if (!scaleToFit) {
                        childWidthSize = widthSize - getPaddingLeft() - getPaddingRight();
                        childHeightSize = heightSize - getPaddingTop() - getPaddingBottom();
                    } else {
                        childWidthSize = getViewportWidth();
                        childHeightSize = getViewportHeight();
                    }
                    childWidthMode = MeasureSpec.EXACTLY;
                    childHeightMode = MeasureSpec.EXACTLY;
                }

                final int childWidthMeasureSpec =
                        MeasureSpec.makeMeasureSpec(childWidthSize, childWidthMode);
                final int childHeightMeasureSpec =
                        MeasureSpec.makeMeasureSpec(childHeightSize, childHeightMode);
                view.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
        setMeasuredDimension(scaledWidthSize, scaledHeightSize);

        // Auto spacing is recomputed only after onPageViewAdded or on construction: a 1000
        // viewport with an 800-wide first page gives (1000 - 800) / 2 = 100, and the other
        // candidate 1000 - 100 - 800 is also 100.
        if (childCount > 0 && autoPageSpacing && spacingPending) {
            int spacing = (getViewportWidth() - getPageView(0).getMeasuredWidth()) / 2;
            setPageSpacing(Math.max(spacing, widthSize - spacing - getChildAt(0).getMeasuredWidth()));
            spacingPending = false;
        }
    }

    @Override
    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        int focusablePage;
        if (nextPage != -1) {
            focusablePage = nextPage;
        } else {
            focusablePage = currentPage;
        }
        View v = getPageView(focusablePage);
        if (v != null) {
            return v.requestFocus(direction, previouslyFocusedRect);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (getChildCount() <= 0) {
            return super.onTouchEvent(event);
        }
        MotionEvent.actionToString(event.getAction());
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // A down stops a running snap so the finger catches the page where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastTouchX = event.getX();
                downY = lastTouchY = event.getY();
                downScrollX = getScrollX();
                float[] p = mapPointFromChild(this, lastTouchX, lastTouchY);
                mappedDownX = p[0];
                mappedDownY = p[1];
                scrollRemainder = 0;
                totalMotion = 0;
                activePointerId = event.getPointerId(0);
                // When interception already entered scroll state, the indicator is put in paging
                // mode here.
                if (touchState == 1 && !dragStarted) {
                    dragStarted = true;
                    showIndicator();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                int state = touchState;
                if (state == 1) {
                    int pointerId = activePointerId;
                    float x = event.getX(event.findPointerIndex(pointerId));
                    VelocityTracker tracker = velocityTracker;
                    // Velocity is in pixels per second, capped at the system maximum fling speed.
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocityX = (int) tracker.getXVelocity(pointerId);
                    int deltaX = (int) (x - downX);
                    View current = getPageView(currentPage);
                    int viewportWidth = getViewportWidth();
                    float pageWidth = current != null ? current.getMeasuredWidth() : viewportWidth;
                    // A release counts as a deliberate move past 40% of the page width; a fling
                    // needs more than 25 pixels of total travel and a speed above flingThreshold.
                    boolean isSignificantMove = Math.abs(deltaX) > 0.4F * pageWidth;
                    totalMotion = Math.abs(lastTouchX + scrollRemainder - x) + totalMotion;
                    boolean isFling = totalMotion > 25.0F && Math.abs(velocityX) > flingThreshold;
                    getContext();
                    if (!scrollBoundsLimited) {
                        // Dragging more than a third of a page and then flinging back the other
                        // way returns to the starting page. Example: a 1000-wide page, deltaX
                        // -350, velocity +1500 and 400 of travel make a fling toward the previous
                        // page that snaps back to the current one.
                        boolean returnToOriginalPage = Math.abs(deltaX) > pageWidth * 0.33F
                                && Math.signum(velocityX) != Math.signum(deltaX) && isFling;
                        boolean rtl = isRtlLayout();
                        // RTL mirrors which direction counts as forward.
                        boolean isDeltaXLeft = rtl ? deltaX > 0 : deltaX < 0;
                        boolean isVelocityXLeft = rtl ? velocityX > 0 : velocityX < 0;
                        boolean toPrevious = isSignificantMove && !isDeltaXLeft && !isFling
                                || isFling && !isVelocityXLeft;
                        boolean toNext = isSignificantMove && isDeltaXLeft && !isFling
                                || isFling && isVelocityXLeft;
                        LauncherState launcherState = LauncherState.NONE;
                        if (getContext() instanceof Launcher) {
                            launcherState = ((Launcher) getContext()).state;
                        }
                        // The target moves by a page step and skips hidden pages in the direction
                        // of travel; a move of -450 at low speed on a 1000-wide page goes to the
                        // next page.
                        if (toPrevious && currentPage > 0) {
                            int target = Math.max(0, currentPage - getPageStep());
                            View targetView = getPageView(target);
                            for (; target > 0 && isPageHidden(targetView); target--, targetView = getPageView(target)) {}
                            snapToPageWithVelocity(returnToOriginalPage ? currentPage : target, velocityX);
                        } else if (toNext && currentPage < getMaxCurrentPage()) {
                            int target = Math.min(getMaxCurrentPage(), getPageStep() + currentPage);
                            View targetView = getPageView(target);
                            for (; target < getChildCount() && isPageHidden(targetView); target++, targetView = getPageView(target)) {}
                            snapToPageWithVelocity(returnToOriginalPage ? currentPage : target, velocityX);
                        } else if (launcherState == LauncherState.WORKSPACE) {
                            if (desktopLooping && !isOverviewMode() && !isDualPane()) {
                                if (toPrevious && currentPage == 0) {
                                    snapToPageWithVelocity(returnToOriginalPage ? currentPage : getChildCount() - 1, velocityX);
                                } else if (toNext && currentPage == getChildCount() - 1) {
                                    snapToPageWithVelocity(returnToOriginalPage ? currentPage : 0, velocityX);
                                } else {
                                    snapToNearestPage();
                                }
                            } else {
                                snapToNearestPage();
                            }
                        } else if (launcherState == LauncherState.APPS_CUSTOMIZE) {
                            boolean singlePage = this instanceof AppsCustomizePagedView
                                    && ((AppsCustomizePagedView) this).singlePageMode;
                            if (drawerLooping && !singlePage) {
                                if (toPrevious && currentPage == 0) {
                                    snapToPageWithVelocity(returnToOriginalPage ? currentPage : getChildCount() - 1, velocityX);
                                } else if (toNext && currentPage == getChildCount() - 1) {
                                    snapToPageWithVelocity(returnToOriginalPage ? currentPage : 0, velocityX);
                                } else {
                                    snapToNearestPage();
                                }
                            } else {
                                snapToNearestPage();
                            }
                        } else {
                            snapToNearestPage();
                        }
                    } else if (touchState == 2) {
                        int previous = Math.max(0, currentPage - 1);
                        if (previous != currentPage) {
                            snapToPage(previous);
                        } else {
                            snapToNearestPage();
                        }
                    } else {
                        // With scroll bounds limited the release flings freely in scaled pixels,
                        // which advanceScroll divides back, and the settle runnable follows 50 ms
                        // later.
                        if (!scroller.isFinished()) {
                            scroller.abortAnimation();
                        }
                        float scaleX = getScaleX();
                        int startX = (int) (getScrollX() * scaleX);
                        scroller.fling(startX, getScrollY(), (int) (-velocityX * scaleX), 0,
                                Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                        removeCallbacks(flingSettleRunnable);
                        postDelayed(flingSettleRunnable, 50L);
                        invalidate();
                    }
                } else if (state == 3) {
                    // State 3 advances one page, or settles when already on the last page.
                    int next = Math.min(getChildCount() - 1, currentPage + 1);
                    if (next != currentPage) {
                        snapToPage(next);
                    } else {
                        snapToNearestPage();
                    }
                } else if (state == 4) {
                    // On drop the dragged page is moved to the final finger position first, and
                    // the delete target is tested in the mapped coordinates against its on-screen
                    // rectangle.
                    lastTouchX = event.getX();
                    float y = lastTouchY = event.getY();
                    float[] p = mapPointFromChild(this, lastTouchX, y);
                    mappedDownX = p[0];
                    mappedDownY = p[1];
                    updateDraggedViewPosition();
                    int mappedX = (int) mappedDownX;
                    int mappedY = (int) mappedDownY;
                    boolean overDeleteTarget;
                    if (deleteDropTarget != null) {
                        deleteDropTarget.getGlobalVisibleRect(tempRect);
                        overDeleteTarget = tempRect.contains(mappedX, mappedY);
                    } else {
                        overDeleteTarget = false;
                    }
                    if (overDeleteTarget) {
                        if (draggedView instanceof CellLayout) {
                            int screenId = (int) ((CellLayout) draggedView).cellInfo.screenId;
                            LauncherAppState app = LauncherAppState.sInstanceHolder.value;
                            if (app != null && app.context != null) {
                                ItemArray items = ((ItemMap) LauncherModel.sItemMapHolder.value).getItems();
                                for (int i = 0; i < items.size(); i++) {
                                    ItemInfo info = (FolderInfo) items.getAt(i);
                                    // A private folder on this desktop page keeps the page from being removed
                                    if (info.itemType == -4 && info.container == -100L && info.screenId == screenId) {
                                        AlertDialogBuilder builder =
                                                LauncherUtilities.createMaterialDialog((Activity) getContext());
                                        builder.setTitle(com.model.x.launcher.R.string.notice);
                                        builder.setMessage(com.model.x.launcher.R.string.private_folder_unremove_dialog_msg);
                                        builder.setPositiveButton(com.model.x.launcher.R.string.got_it, null);
                                        builder.show();
                                        removeCallbacks(hoverSwitchRunnable);
                                        endTouch();
                                        return true;
                                    }
                                }
                            }
                        }
                        // Dropping on the delete target shrinks and fades the page over 350 ms,
                        // scale with deceleration and alpha linearly, and runs the removal
                        // runnable when the animation ends.
                        View removedView = draggedView;
                        ArrayList<Animator> animators = new ArrayList<>();
                        AnimatorSet scaleSet = new AnimatorSet();
                        scaleSet.setInterpolator(new DecelerateInterpolator(2.0F));
                        scaleSet.playTogether(ObjectAnimator.ofFloat(removedView, "scaleX", 0.0F),
                                ObjectAnimator.ofFloat(removedView, "scaleY", 0.0F));
                        animators.add(scaleSet);
                        AnimatorSet alphaSet = new AnimatorSet();
                        alphaSet.setInterpolator(new LinearInterpolator());
                        alphaSet.playTogether(ObjectAnimator.ofFloat(removedView, "alpha", 0.0F));
                        animators.add(alphaSet);
                        DispatchRunnable onRemoved = new DispatchRunnable(16, this, removedView, false);
                        AnimatorSet deleteSet = new AnimatorSet();
                        deleteSet.playTogether(animators);
                        deleteSet.setDuration(deleteAnimDuration);
                        deleteSet.addListener(new AnimatorEndListener(17, onRemoved));
                        deleteSet.start();
                        // deleting keeps endTouch from settling the page and onLayout from
                        // restoring the current page while the page goes away.
                        deleting = true;
                    }
                } else if (!longPressed && getContext() instanceof Launcher && this instanceof Workspace
                        && !((Workspace) this).isSwitchingState()) {
                    ((Launcher) getContext()).onClick(this);
                }
                // Any pending hover page switch is cancelled on release.
                removeCallbacks(hoverSwitchRunnable);
                endTouch();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int state = touchState;
                if (state == 1) {
                    int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        // Positive delta means the finger moved left, so the content scrolls
                        // right. Once past one pixel, 5 pixels are added: a delta of 2.7 becomes
                        // 7.7, scrollBy gets 7 and 0.7 carries over.
                        float deltaX = lastTouchX + scrollRemainder - x;
                        if (deltaX >= 1.0F) {
                            deltaX += 5.0F;
                        } else if (deltaX <= -1.0F) {
                            deltaX -= 5.0F;
                        }
                        totalMotion = Math.abs(deltaX) + totalMotion;
                        if (Math.abs(deltaX) >= 1.0F) {
                            scrollAnchor += deltaX;
                            lastScrollTime = System.nanoTime() / 1E09F;
                            // With deferred updates only the anchor advances and a redraw is
                            // requested.
                            if (!deferScrollUpdate) {
                                scrollBy((int) deltaX, 0);
                            } else {
                                invalidate();
                            }
                            // Under one pixel lastTouchX is kept, so small moves add up until they
                            // reach a pixel.
                            lastTouchX = x;
                            scrollRemainder = deltaX - (int) deltaX;
                            return true;
                        }
                        awakenScrollBars();
                        return true;
                    }
                } else if (state == 4) {
                    lastTouchX = event.getX();
                    float y = lastTouchY = event.getY();
                    float[] p = mapPointFromChild(this, lastTouchX, y);
                    mappedDownX = p[0];
                    mappedDownY = p[1];
                    updateDraggedViewPosition();
                    int dragIndex = indexOfChild(draggedView);
                    int mappedX = (int) mappedDownX;
                    int mappedY = (int) mappedDownY;
                    boolean overDeleteTarget;
                    if (deleteDropTarget != null) {
                        deleteDropTarget.getGlobalVisibleRect(tempRect);
                        overDeleteTarget = tempRect.contains(mappedX, mappedY);
                    } else {
                        overDeleteTarget = false;
                    }
                    // The delete target must be a TextView; it turns red and selected while the
                    // dragged page is over it.
                    TextView deleteLabel = (TextView) deleteDropTarget;
                    if (deleteLabel != null) {
                        if (overDeleteTarget) {
                            deleteLabel.setSelected(true);
                            deleteLabel.setTextColor(Color.RED);
                        } else {
                            deleteLabel.setSelected(false);
                            deleteLabel.setTextColor(Color.WHITE);
                        }
                    }
                    int hoverIndex = getNearestHoverOverPageIndex();
                    // No switch is scheduled over the page's own slot, over the delete target, or
                    // when there is nothing under it.
                    if (hoverIndex <= -1 || hoverIndex == indexOfChild(draggedView)
                            || overDeleteTarget) {
                        removeCallbacks(hoverSwitchRunnable);
                        hoverPageIndex = -1;
                        return true;
                    }
                    int[] range = scratchVisible;
                    range[0] = 0;
                    range[1] = getPageCount() - 1;
                    getVisiblePageRange(scratchVisible);
                    int[] visibleRange = scratchVisible;
                    // A switch is posted after 80 ms only for a new hover page in the visible
                    // range and while no snap is running.
                    if (visibleRange[0] <= hoverIndex && hoverIndex <= visibleRange[1]
                            && hoverIndex != hoverPageIndex && scroller.isFinished()) {
                        hoverPageIndex = hoverIndex;
                        postDelayed(hoverSwitchRunnable = new HoverPageSwitchRunnable(this, hoverIndex, dragIndex),
                                hoverSwitchDelay);
                        return true;
                    }
                } else {
                    // Not scrolling yet: this still runs the slop tests, so a gesture no child
                    // consumed can start scrolling here.
                    handleMoveEvent(event);
                    if (activePointerId != -1 && event.getPointerCount() == 1) {
                        tryInterceptMove(event);
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancel mid-scroll settles on the nearest page instead of leaving the view
                // between pages.
                if (touchState == 1) {
                    snapToNearestPage();
                }
                endTouch();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointerChanged(event);
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return true;
    }

    public final void endTouch() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        // After a reorder drop the page is snapped to the dragged page's slot with duration 0 (so
        // the length follows the distance), and the dragged page is animated back to its rest
        // transform over 200 ms; the tidy-up runs through pendingCallback when settleCounter
        // reaches zero in advanceScroll.
        if (needsSettle) {
            needsSettle = false;
            UiTaskRunnable tidyUpRunnable = new UiTaskRunnable(11, this);
            if (!deleting) {
                pendingCallback = new SwitchRunnable2(19, this, tidyUpRunnable, false);
                settleCounter = settleFrameCount;
                snapToPage(indexOfChild(draggedView), 0, false);

                if (draggedView != null) {
                    AnimatorSet settleAnim = new AnimatorSet();
                    settleAnim.setDuration(settleDuration);
                    settleAnim.playTogether(ObjectAnimator.ofFloat(
                            draggedView, "translationX", 0.0F),
                            ObjectAnimator.ofFloat(draggedView, "translationY", 0.0F),
                            ObjectAnimator.ofFloat(draggedView, "scaleX", 1.0F),
                            ObjectAnimator.ofFloat(draggedView, "scaleY", 1.0F));
                    settleAnim.addListener(new SettleAnimatorListener(12, this));
                    settleAnim.start();
                }
            }
        }
        // These resets apply to every end of touch, with or without a settle.
        longPressed = false;
        touchState = 0;
        activePointerId = -1;
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle arguments) {
        if (super.performAccessibilityAction(action, arguments)) {
            return true;
        }
        // Paging actions only act when a page exists in that direction; anything the superclass
        // handled returns first.
        if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD && getCurrentPage() > 0) {
                scrollLeft();
                return true;
            }
        } else if (getCurrentPage() < getPageCount() - 1) {
            scrollRight();
            return true;
        }
        return false;
    }

    @Override
    public final boolean performLongClick() {
        // Marks the gesture so the Workspace does not also treat the release as a tap.
        longPressed = true;
        return super.performLongClick();
    }

    /**
     * scrollX here is the screen center passed by dispatchDraw.
     */
    public void notifyScrolled(int scrollX) {
        updateIndicatorProgress(scrollX);
    }

    /**
     * page -1 means the current page. Turning the limit off snaps to that page; turning it on
     * recomputes the bounds and pulls the current page into the visible range. Overscroll is
     * enabled only when the limit is off.
     */
    public final void setFreeScrollMode(int page, boolean enabled) {
        scrollBoundsLimited = enabled;
        if (page == -1) {
            page = getCurrentPage();
        }
        if (!scrollBoundsLimited) {
            snapToPage(page);
        } else {
            updateVisiblePageRange();
            int[] range = scratchVisible;
            getVisiblePageRange(range);
            if (getCurrentPage() < range[0]) {
                setCurrentPage(range[0]);
            } else if (getCurrentPage() > range[1]) {
                setCurrentPage(range[1]);
            }
        }
        setEnableOverscroll(!enabled);
    }

    @Override
    public final void removeAllViewsInLayout() {
        // Markers are removed one at a time from the end until none remain, before the pages go.
        if (pageIndicator != null) {
            while (pageIndicator.markers.size() > 0) {
                pageIndicator.removeMarker(Integer.MAX_VALUE, loopIndicator);
            }
        }
        if (hotseatIndicator != null) {
            while (hotseatIndicator.markers.size() > 0) {
                hotseatIndicator.removeMarker(Integer.MAX_VALUE, hotseatLooping);
            }
        }
        super.removeAllViewsInLayout();
    }

    @Override
    public final void removeView(View view) {
        // The marker is removed before the child so indexOfChild still finds it.
        removeMarkerForView(indexOfChild(view));
        super.removeView(view);
    }

    @Override
    public final void removeViewAt(int index) {
        removeMarkerForView(index);
        super.removeViewAt(index);
    }

    @Override
    public final void removeViewInLayout(View view) {
        removeMarkerForView(indexOfChild(view));
        super.removeViewInLayout(view);
    }

    @Override
    public final void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int page = mapChildIndex(indexOfChild(child));
        // Key focus landing on a page that is neither current nor beside it scrolls to that page,
        // but not in touch mode.
        if (page >= 0 && !isCurrentOrAdjacent(page) && !isInTouchMode()) {
            snapToPage(page);
        }
    }

    @Override
    public final boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        int page = mapChildIndex(indexOfChild(child));
        // Returns false and leaves the scroll alone when the page is already on screen and no snap
        // is running.
        if (isCurrentOrAdjacent(page) && scroller.isFinished()) {
            return false;
        }
        snapToPage(page);
        return true;
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            // A child taking over the gesture cancels the long press on the current page.
            getPageView(currentPage).cancelLongPress();
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public boolean isViewVisible(View view) {
        return view.getAlpha() > 0f && view.getVisibility() == VISIBLE;
    }

    @Override
    public final void scrollBy(int x, int y) {
        // Builds on requestedScrollX rather than the real scroll, which overscroll keeps pinned at
        // an edge, so dragging back first undoes the accumulated overshoot.
        scrollTo(requestedScrollX + x, getScrollY() + y);
    }

    @Override
    public final void scrollTo(int x, int y) {
        if (scrollBoundsLimited) {
            // Free-scroll bounds only apply while scrollBoundsLimited is set.
            x = Math.max(Math.min(x, freeScrollMaxX), freeScrollMinX);
        }
        // Mode 0 enables overscroll; 10 enables it only in the drawer state; 100 enables it except
        // for a drawer view in the drawer state that is not in single-page mode; 110 disables it.
        if (Launcher.sOverscrollMode == 0) {
            overscrollEnabled = true;
        } else {
            LauncherState launcherState;
            if (getContext() instanceof Launcher) {
                launcherState = ((Launcher) getContext()).state;
            } else {
                launcherState = LauncherState.NONE;
            }
            int overscrollMode = Launcher.sOverscrollMode;
            if (overscrollMode != 0) {
                LauncherState appsState = LauncherState.APPS_CUSTOMIZE;
                if (overscrollMode == 10) {
                    overscrollEnabled = false;
                    if (launcherState == appsState) {
                        overscrollEnabled = true;
                    }
                } else if (overscrollMode == 100) {
                    overscrollEnabled = true;
                    if (launcherState == appsState) {
                        overscrollEnabled = false;
                    }
                    overscrollEnabled = launcherState != appsState || !(this instanceof AppsCustomizePagedView)
                            || ((AppsCustomizePagedView) this).singlePageMode;
                } else if (overscrollMode == 110) {
                    overscrollEnabled = false;
                }
            } else {
                overscrollEnabled = true;
            }
        }
        boolean rtl = isRtlLayout();
        requestedScrollX = x;
        boolean isXBeforeFirstPage = rtl ? x > maxScrollX : x < 0;
        boolean isXAfterLastPage = rtl ? x < 0 : x > maxScrollX;
        // In overview a position past either end is ignored entirely and the scroll does not
        // change.
        if (!isOverviewMode() || !isXBeforeFirstPage && !isXAfterLastPage) {
            if (isXBeforeFirstPage) {
                if (!overscrollEnabled) {
                    // With overscroll off and at least two pages the position is applied past the
                    // edge, which dispatchDraw uses to draw the looping seam; a single page stays
                    // pinned.
                    if (getChildCount() >= 2) {
                        rawScrollX = x;
                        super.scrollTo(x, y);
                    } else {
                        super.scrollTo(0, y);
                    }
                }
                if (overscrollEnabled) {
                    if (rtl) {
                        dampedOverScroll(x - maxScrollX);
                    } else {
                        dampedOverScroll(x);
                    }
                }
            } else if (isXAfterLastPage) {
                if (!overscrollEnabled) {
                    if (getChildCount() >= 2) {
                        rawScrollX = x;
                        super.scrollTo(x, y);
                    } else {
                        super.scrollTo(rawScrollX, y);
                    }
                }
                if (overscrollEnabled) {
                    if (rtl) {
                        dampedOverScroll(x);
                    } else {
                        dampedOverScroll(x - maxScrollX);
                    }
                }
            } else {
                rawScrollX = x;
                super.scrollTo(x, y);
            }
            // The anchor follows every applied or damped scroll.
            scrollAnchor = x;
            lastScrollTime = System.nanoTime() / 1E09F;
            // During reorder the dragged page is re-placed under the original touch point mapped
            // through the new scroll.
            if (isInSpecialTouch()) {
                float[] p = mapPointToChild(this, mappedDownX, mappedDownY);
                lastTouchX = p[0];
                lastTouchY = p[1];
                updateDraggedViewPosition();
            }
            if (pageIndicator != null) {
                pageIndicator.setMetaballAlpha(255);
            }
        }
    }

    @Override
    public final void sendAccessibilityEvent(int eventType) {
        // Scroll accessibility events are suppressed; other types pass through.
        if (eventType != AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            super.sendAccessibilityEvent(eventType);
        }
    }

    public void setAllowLongPress(boolean allowLongPress) {
        this.allowLongPress = allowLongPress;
    }

    public void setCurrentPage(int page) {
        // On the Workspace with the side menu on, the default screen (1 with a custom content
        // page, else 0) sets touch mode 1 unless the menu is open, and any other page sets 0.
        if (FeatureFlags.sideMenuEnabled) {
            if (this instanceof Workspace && !isOverviewMode()) {
                Workspace workspace = (Workspace) this;
                if (!workspace.sideMenuSuppressed) {
                    if (page == (workspace.hasCustomContentPage() ? 1 : 0)
                            && !workspace.workspaceController.isSideMenuOpen()) {
                        workspace.workspaceController.menuHolder.menu.setTouchModeAbove(1);
                    } else {
                        workspace.workspaceController.menuHolder.menu.setTouchModeAbove(0);
                    }
                    if (page != currentPage && !isDualPane()
                            && workspace.workspaceController.menuHolder.menu.b.getScrollX()
                            < (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 1.0F)) {
                        workspace.workspaceController.menuHolder.menu.d(true);
                        workspace.workspaceController.menuHolder.menu.b
                                .scrollTo((int) (1.0F * Resources.getSystem().getDisplayMetrics().widthPixels), 0);
                    }
                }
            }
        }
        // A running snap is stopped and its target dropped, so the jump below is not undone by
        // advanceScroll.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            nextPage = -1;
        }
        if (getChildCount() == 0) {
            return;
        }
        needsRedraw = true;
        // Jumps without animation to the clamped page and tells the indicators at once.
        currentPage = Math.max(0, Math.min(page, getMaxCurrentPage()));
        snapToCurrentPage();
        notifyPageChanged();
        invalidate();
    }

    public void setDeleteDropTarget(View view) {
        deleteDropTarget = view;
    }

    public void setDesktopLooper(boolean looping) {
        desktopLooping = looping;
    }

    public void setDrawerLooper(boolean looping) {
        drawerLooping = looping;
    }

    public void setEnableOverscroll(boolean enable) {
        overscrollEnabled = enable;
    }

    /**
     * Turns on scale-to-fit measurement; onMeasure divides the size by this scale.
     */
    public void setMinScale(float f) {
        minScale = f;
        scaleToFit = true;
        requestLayout();
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
        int pageCount = getPageCount();
        // Only pages present now get the listener; the field keeps it for later use.
        for (int i = 0; i < pageCount; i++) {
            getPageView(i).setOnLongClickListener(listener);
        }
        super.setOnLongClickListener(listener);
    }

    public void setPageIndicator(boolean needUpdate) {
        View p = (ViewGroup) getParent();
        // Searches the parent, then the grandparent; once an id is set the indicator must be
        // found, because its markers are cleared right away.
        if (pageIndicator == null && pageIndicatorId > -1 || needUpdate) {
            pageIndicator = (PageIndicator) p.findViewById(pageIndicatorId);
            if (pageIndicator == null)
                pageIndicator = (PageIndicator) ((ViewGroup) p.getParent()).findViewById(pageIndicatorId);

            while (pageIndicator.markers.size() > 0) {
                pageIndicator.removeMarker(Integer.MAX_VALUE, loopIndicator);
            }

            // Populate the markers
            ArrayList<MarkerResources> markers = new ArrayList<MarkerResources>();
            for (int i = 0; i < getChildCount(); ++i) {
                markers.add(createIndicatorItem(i));
            }
            // Markers are appended one per page, in page order.
            for (int i = 0; i < markers.size(); i++) {
                pageIndicator.addMarker(Integer.MAX_VALUE, markers.get(i), loopIndicator);
            }

            OnClickListener ocl = getPageIndicatorClickListener();
            if (ocl != null) {
                pageIndicator.setOnClickListener(ocl);
            }
            pageIndicator.setContentDescription(getPageIndicatorDescription());
            if (this instanceof Workspace) {
                pageIndicator.setWorkspace((Workspace) this);
            }
        }
        if (pageIndicator != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            // The default indicator type is 1 when native blur is available, otherwise 0.
            int defaultIndicatorType = LauncherUtilities.isNativeBlurAvailable ? 1 : 0;
            pageIndicator.setmIndicatorType(prefs.getInt("pref_desktop_pageIndicator_type", defaultIndicatorType));

            final TypedDelegate settings = LauncherAppState.getInstance(getContext()).settings;
            // With the SlideUp drawer animation and a visible drawer the indicator shows the
            // drawer arrow and loops with the desktop setting; otherwise the arrow is hidden.
            if (TextUtils.equals(ThemePrefs.getDrawerTransitionAnimation(getContext()), "SlideUp")
                    && settings != null && !((DisplaySettings) settings.target).isDrawerHidden()) {
                pageIndicator.setmShowDrawerArrow(true);
                Context context = getContext();
                pageIndicator.setIsLoop(PreferenceManager.getDefaultSharedPreferences(context)
                        .getBoolean("pref_destop_enable_infinite_scrolling",
                                context.getResources().getBoolean(com.model.x.launcher.R.bool.pref_def_destop_enable_infinite_scrolling)));
                return;
            }
            pageIndicator.setmShowDrawerArrow(false);
        }
    }

    public void setPageSpacing(int spacing) {
        pageSpacing = spacing;
        requestLayout();
    }

    public void setPageSwitchListener(PageSwitchListener pageSwitchListener) {
        this.pageSwitchListener = pageSwitchListener;
        // The listener must be a CallbackDispatcher whose target is a PetMediator, or the cast
        // throws.
        if (pageSwitchListener != null) {
            getPageView(currentPage);
            PetMediator controller =
                    (PetMediator) ((CallbackDispatcher) pageSwitchListener).target;
            if (!controller.workspace.isSwitchingState()) {
                controller.scheduleFrame();
            }
        }
    }

    public void setRestorePage(int restorePage) {
        this.restorePage = restorePage;
    }

    @Override
    public void setScaleX(float scaleX) {
        // A scale change during reorder re-places the dragged page so it stays under the finger.
        super.setScaleX(scaleX);
        if (isInSpecialTouch()) {
            float[] p = mapPointToChild(this, mappedDownX, mappedDownY);
            lastTouchX = p[0];
            lastTouchY = p[1];
            updateDraggedViewPosition();
        }
    }

    public void setTransitionEffect(TransitionEffect effect) {}

    public void snapToNearestPage() {
        // Fixed 750 ms snap to the page closest to the viewport center.
        snapToPage(getPageNearestToCenterOfScreen(), 750, false);
    }

    public void scrollRight() {
        // Starts from the target page, so repeated presses during a snap keep advancing.
        if (getNextPage() < getMaxCurrentPage()) {
            snapToPage(getPageStep() + getNextPage());
        }
    }

    public void snapToPage(int whichPage) {
        snapToPage(whichPage, 750, false);
    }

    public void snapToPage(int whichPage, int delta, int duration) {
        snapToPage(whichPage, delta, duration, false);
    }

    public void scrollLeft() {
        if (getNextPage() > 0) {
            snapToPage(getNextPage() - getPageStep());
        }
    }

    /**
     * delta is in pixels from requestedScrollX. A jump of more than one step sets largePageJump,
     * which changes how the indicator follows.
     */
    public void snapToPage(int whichPage, int delta, int duration, boolean immediate) {
        largePageJump = Math.abs(whichPage - currentPage) > getPageStep();
        nextPage = whichPage;
        View focusedChild = getFocusedChild();
        // Focus is cleared from the page being left so it does not pull the view back.
        if (focusedChild != null && whichPage != currentPage && focusedChild == getPageView(currentPage)) {
            focusedChild.clearFocus();
        }
        if (!dragStarted) {
            dragStarted = true;
            showIndicator();
        }
        awakenScrollBars(duration);
        // A zero duration means the distance in pixels sets the time: a delta of -800 takes 800
        // ms, then scaled by the launcher's animation scale.
        if (immediate) {
            duration = 0;
        } else if (duration == 0) {
            duration = Math.abs(delta);
        }
        int scaledDuration = (int) (duration * Launcher.sAnimationScale);
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        // When looping, wrap a jump across the whole strip into a one-page scroll
        if (getChildCount() >= 2 && isLooping()) {
            int totalWidth = getViewportWidth() * getChildCount();
            int wrapThreshold = getViewportWidth() * (getChildCount() - 1);
            // With 5 pages and a 1000 viewport, going from x 4000 to page 0 gives delta -4000; it
            // becomes +1000 starting from -1000, so the scroll crosses the seam instead of running
            // back over every page.
            if (delta >= wrapThreshold) {
                delta -= totalWidth;
                requestedScrollX += totalWidth;
            }
            if (delta <= -wrapThreshold) {
                delta += totalWidth;
                requestedScrollX -= totalWidth;
            }
        }
        scroller.startScroll(requestedScrollX, 0, delta, 0, scaledDuration);
        notifyPageChanged();
        if (immediate) {
            // An immediate snap applies its first frame at once.
            computeScroll();
        }
        // advanceScroll refreshes page visibility when this snap ends.
        pendingSnap = true;
        needsRedraw = true;
        invalidate();
    }

    public final void snapToPage(int page, int duration, boolean immediate) {
        // The target is clamped, and its offset is the default destination.
        int whichPage = Math.max(0, Math.min(page, getMaxCurrentPage()));
        int newX = getPageScrollOffset(whichPage);
        // For a single-pane Workspace the target is step multiples instead; in states other than
        // normal, spring-loaded and small it is page times pageOffsetStep, mirrored in RTL.
        if (this instanceof Workspace && !isDualPane()) {
            AnimationMode workspaceState = ((Workspace) this).workspaceState;
            if (workspaceState != AnimationMode.NORMAL && workspaceState != AnimationMode.SPRING_LOADED
                    && workspaceState != AnimationMode.SMALL) {
                if (isRtlLayout()) {
                    newX = pageOffsetStep * Math.max(0, getPageCount() - 1 - whichPage);
                } else {
                    newX = whichPage * pageOffsetStep;
                }
            } else {
                // In the listed states hidden pages up to the target are not counted: with page 1
                // of 4 hidden, target 3 and a step of 1000 give visible index 2 and x 2000.
                int visibleIndex = whichPage;
                for (int i = 0; i <= whichPage; i++) {
                    if (isPageHidden(getChildAt(i))) {
                        visibleIndex--;
                    }
                }
                int index = Math.max(0, visibleIndex);
                newX = isRtlLayout() ? Math.max(0, getPageCount() - 1 - index) * pageOffsetStep : index * pageOffsetStep;
            }
        }
        snapToPage(whichPage, newX - requestedScrollX, duration, immediate);
    }

    public void snapToPageWithVelocity(int page, int velocity) {
        if (FeatureFlags.sideMenuEnabled) {
            if (this instanceof Workspace && !isOverviewMode()) {
                Workspace workspace = (Workspace) this;
                int defaultScreen = workspace.hasCustomContentPage() ? 1 : 0;
                WorkspaceController workspaceController = workspace.workspaceController;
                if (page == defaultScreen) {
                    workspaceController.menuHolder.menu.setTouchModeAbove(1);
                } else {
                    workspaceController.menuHolder.menu.setTouchModeAbove(0);
                }
                // On the Workspace the side menu touch mode is updated for the target page as in
                // setCurrentPage.
                if (!isDualPane() && workspace.workspaceController.menuHolder.menu.b.getScrollX()
                        < (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 1.0F)) {
                    workspace.workspaceController.menuHolder.menu.d(true);
                    workspace.workspaceController.menuHolder.menu.b
                            .scrollTo((int) (Resources.getSystem().getDisplayMetrics().widthPixels * 1.0F), 0);
                }
            }
        }
        int whichPage = Math.max(0, Math.min(page, getMaxCurrentPage()));
        // A hidden target page is ignored and no snap starts.
        if (isPageHidden(getChildAt(whichPage))) {
            return;
        }
        int halfScreenSize = getViewportWidth() / 2;
        int delta = getPageScrollOffset(whichPage) - requestedScrollX;
        // Slow releases get the fixed 750 ms snap.
        if (Math.abs(velocity) < swipeThreshold) {
            snapToPage(whichPage, 750, false);
            return;
        }
        // The distance ratio is capped at one viewport, and a sine ease makes the remaining
        // distance weigh between half a screen and a bit more.
        float distanceRatio = Math.min(1.0F, Math.abs(delta) * 1.0F / (halfScreenSize * 2));
        float halfSize = halfScreenSize;
        float distance = (float) Math.sin((float) ((distanceRatio - 0.5F) * 0.4712389167638204)) * halfSize + halfSize;
        int absVelocity = Math.abs(velocity);
        // With a 1000 viewport and a full-page delta the eased distance is about 617; at 3000
        // pixels per second that is 206 ms, times 4 gives 824 ms before the animation scale.
        snapToPage(whichPage, delta, Math.round(Math.abs(distance / Math.max(maxSnapVelocity, absVelocity)) * 1000.0F) * 4);
    }

    /**
     * Pins both the content and rawScrollX to the nearest edge, leaving no overshoot.
     */
    public final void acceleratedOverScroll(float amount) {
        float screenSize = getViewportWidth();
        float f = amount / screenSize * 2.0F;

        if (f == 0) return;
        Math.round((Math.abs(f) >= 1.0F ? f / Math.abs(f) : f) * screenSize);
        if (amount < 0) {
            rawScrollX = 0;
            super.scrollTo(0, getScrollY());
        } else {
            rawScrollX = maxScrollX;
            super.scrollTo(maxScrollX, getScrollY());
        }
        invalidate();
    }

    /**
     * Called by refreshPageLayout before the remeasure, to rebuild the subclass's pages.
     */
    public abstract void refreshPages();

    /**
     * Called by updatePageVisibility for each page near the current one that was flagged as
     * needing to be shown.
     */
    public abstract void animatePageVisibility(int pageIndex, boolean animate);

    /**
     * Parcels the saved page index after the base view state.
     */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        public int savedPage;

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(savedPage);
        }

        public SavedState(Parcel in) {
            super(in);
        }
    }
}
