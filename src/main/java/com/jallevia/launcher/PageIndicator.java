/*
 * Shows the current workspace page in one of two styles chosen by indicatorType. Type 0 keeps a
 * row of PageIndicatorMarker children in a horizontal LinearLayout, windowed to at most maxVisible
 * markers around the active one. Type 1 draws its own dots on the canvas: one moving dot at x =
 * lastLength, joined by a metaball bridge to any page dot it comes near. Adding, removing or
 * hiding a marker ends in setCount, which rebuilds the maps between all-page and visible-page
 * indexes and lays the dots out again. Scroll progress reaches the view through
 * updateIndicatorPosition, which stores lastLength for onDraw. When search is on and the state is
 * DEFAULT, a search button takes the place of the dots; a horizontal drag switches to PAGING, and
 * onTouch maps the touch x to a page.
 */
package com.jallevia.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Trace;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallevia.launcher.allapps.CaretDrawable;
import com.jallevia.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AlphaAnimatorListener;
import unnamed.AnimationUpdateDispatcher;
import unnamed.AppLogger;
import unnamed.ApplyHotWordsTask;
import unnamed.BaseLauncher;
import unnamed.CircleUpdateListener;
import unnamed.DotState;
import unnamed.IndicatorClickListener;
import unnamed.IndicatorMode;
import unnamed.IntClickAction;
import unnamed.LauncherState;
import unnamed.LauncherUtilities;
import unnamed.LauncherUtils;
import unnamed.MarkerClickAction;
import unnamed.MarkerResources;
import unnamed.MetaballAlphaListener;
import unnamed.MetaballDrawable;
import unnamed.PaddingTracker;
import unnamed.PageClickListener;
import unnamed.PageIndicatorDrawListener;
import unnamed.ThemeAttributes;
import unnamed.ThemePrefs;
import unnamed.UpdateRunnable;
import unnamed.ViewActionTask;

public class PageIndicator extends FrameLayout implements View.OnTouchListener {
    public static final int INITIAL_STATE = 0;

    /**
     * The moving dot, reassigned from dots.get(0) on each dot-style draw; its x is overwritten
     * with lastLength before it is painted.
     */
    public DotState currentDot;
    public final ViewActionTask hideTask;
    /**
     * X of the moving dot in dot coordinates, before the centering and scroll shifts of onDraw.
     * Written by updateIndicatorPosition through setLastLength, and reset by onDraw when a looped
     * scroll goes from the last page to the first.
     */
    public float lastLength;
    public int activeMarkerIndex;
    /**
     * Set when updateIndicatorPosition snaps the dot to the first or last page dot. While loop is
     * on, it makes settled updates (f of 0 or 1) on inner pages return early until a mid-scroll
     * update clears it.
     */
    public boolean wrapped;
    public boolean showDrawerArrow;
    /**
     * Width resolved in onMeasure, with the too-small state bit masked off. onDraw and onTouch use
     * it to center and to shift the dot row.
     */
    public int availableWidth;
    public SearchButtonView searchButton;
    public boolean hasSearch;
    public ObjectAnimator metaballAnimator;
    /**
     * Number of visible markers, counted by setCount; dot layout and touch clamping work in this
     * visible-index space.
     */
    public int pageCount;
    public int secondaryIndex;
    public PageIndicatorDrawListener drawListener;
    public Handler handler;
    public ApplyHotWordsTask gotoStateRunnable;
    public final LinearLayout markerContainer;
    public Workspace workspace;
    public PagedView pagedView;
    /**
     * Index 0 is the moving dot; indexes 1 to segmentCount - 1 are the fixed page dots, one for
     * each visible page.
     */
    public final ArrayList<DotState> dots;
    /**
     * pageCount + 1 after setCount, so that there is one slot for the moving dot; starts at 3
     * until setCount runs.
     */
    public int segmentCount;

    public float strokeWidth;
    public final Paint paint;
    public float dotRadius;
    public float dotSpacing;
    /**
     * Center distance below which a page dot counts as touching the moving dot and gets a bridge.
     * It is five dot radii, scaled to pixels in the constructor.
     */
    public float overlapThreshold;
    public int indicatorPlace;
    public boolean dragging;
    public boolean alwaysShowBg;
    public boolean showAddLogo;
    /**
     * Visibility flag for each marker position. addMarker and removeMarker shift its entries so
     * that they stay in step with the markers list, and setCount reads it to decide which pages
     * get dots.
     */
    public final HashMap<Integer, Boolean> markerVisibility = new HashMap<>();
    public boolean searchEnabled;
    public float touchDownX;
    public float totalWidth;
    /**
     * Both startFraction and stepFraction equal 1 / segmentCount. They turn a visible page index
     * into a fraction of totalWidth.
     */
    public float startFraction;
    public float stepFraction;
    public boolean loop;
    /**
     * Smoothed horizontal shift applied in onDraw while overflowShift is positive; it moves a
     * tenth of the way toward its target on each frame.
     */
    public float scrollOffset;
    /**
     * Pixels by which the wanted dot-row width exceeds the width onMeasure settled on; zero when
     * everything fits.
     */
    public int overflowShift;
    public final UpdateRunnable postRunnable;
    public final RectF tmpRect;
    public float alpha;
    public int metaballAlpha;
    public boolean lightStyle;
    public IndicatorMode currentState;
    /**
     * Half-open window [start, end) of marker indexes that were last placed in markerContainer. It
     * is compared with the new window to detect a layout change.
     */
    public final int[] markerRange = new int[2];
    public final ArrayList<PageIndicatorMarker> markers = new ArrayList<>();
    /**
     * Read from the first styled attribute in the constructor, with 15 as the default.
     */
    public final int maxVisible;
    public final LayoutInflater inflater;
    public final int caretSize;

    public final CaretDrawable caretDrawable;
    public final float maxFactor;
    public int indicatorType;
    /**
     * Maps every page index to its visible index. A hidden page maps to the visible index of the
     * next visible page.
     */
    public final HashMap<Integer, Integer> allToVisibleIndex;
    /**
     * Maps a visible index back to its page index; onTouch uses it to turn a touched dot into a
     * page.
     */
    public final HashMap<Integer, Integer> visibleToAllIndex;

    /**
     * Slides the window of markers around index and restyles them. Example with 20 markers,
     * maxVisible 15 and index 18: min = 15, start = max(0, 18 - 7) = 11, end = min(20, 26) = 20,
     * then start becomes 20 - 15 = 5, so markers 5 to 19 are shown. With index 2 the window is 0
     * to 14.
     */
    public final void updateMarkers(int index, int secondary, boolean animate) {
        // A negative index only prints a stack trace; the method still carries on with it.
        if (index < 0) {
            new Throwable().printStackTrace();
        }
        ArrayList<PageIndicatorMarker> markers = this.markers;
        int markersSize = markers.size();
        int maxVisible = this.maxVisible;
        int min = Math.min(markersSize, maxVisible);
        int rangeStart = Math.max(0, index - min / 2);
        int max = Math.min(markers.size(), rangeStart + maxVisible);
        int min2 = max - Math.min(markers.size(), min);
        int[] iArr = this.markerRange;
        // True when the window has moved since the last pass; it is handed to activate and
        // updateScale.
        boolean layoutChanged = !(iArr[0] == min2 && iArr[1] == max);
        LayoutTransition layoutTransition;
        ViewGroup container = this.markerContainer;
        // Without animation, the four LayoutTransition types 0 to 3 (CHANGE_APPEARING,
        // CHANGE_DISAPPEARING, APPEARING, DISAPPEARING) are switched off so the adds and removes
        // below snap into place. They are switched back on after the loops.
        if (!(animate || container == null)) {
            layoutTransition = container.getLayoutTransition();
            if (layoutTransition != null) {
                layoutTransition.disableTransitionType(2);
                layoutTransition.disableTransitionType(3);
                layoutTransition.disableTransitionType(0);
                layoutTransition.disableTransitionType(1);
            }
        }

        // Walks the children from the end so that removing one does not shift the indexes still to
        // be visited.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            PageIndicatorMarker marker = (PageIndicatorMarker) container.getChildAt(i);
            int markerIndex = markers.indexOf(marker);
            if (markerIndex < min2 || markerIndex >= max) {
                container.removeView(marker);
            }
        }

        for (int i = 0; i < markers.size(); i++) {
            PageIndicatorMarker marker = markers.get(i);
            if (marker != null) {
                if (min2 <= i && i < max) {
                    if (container.indexOfChild(marker) < 0) {
                        // Inserting at i - min2 keeps the child order the same as the marker order
                        // within the window.
                        container.addView(marker, i - min2);
                    }

                    // The marker at index is activated. The secondary marker, and every marker
                    // while Launcher.forceMarkerRefresh is set, gets updateScale(layoutChanged,
                    // true). Other markers in the window get updateScale(true, true) if they are
                    // page 0, the workspace default page or still active, and updateScale(true,
                    // false) otherwise.
                    if (i == index) {
                        marker.activate(layoutChanged);
                    } else if (i != secondary && !Launcher.forceMarkerRefresh) {
                        if (i <= 0) {
                            marker.updateScale(true, true);
                        } else {
                            Workspace workspace = this.workspace;
                            if (workspace != null && i == workspace.getDefaultPage(true)) {
                                marker.updateScale(true, true);
                            } else if (marker.active) {
                                marker.updateScale(true, true);
                            } else {
                                marker.updateScale(true, false);
                            }
                        }
                    } else {
                        marker.updateScale(layoutChanged, true);
                    }
                } else {
                    // Markers outside the window are still updated, with updateScale(true, true),
                    // even though they are not children.
                    marker.updateScale(true, true);
                }
            }
        }

        if (!(animate || container == null)) {
            layoutTransition = container.getLayoutTransition();
            if (layoutTransition != null) {
                layoutTransition.enableTransitionType(2);
                layoutTransition.enableTransitionType(3);
                layoutTransition.enableTransitionType(0);
                layoutTransition.enableTransitionType(1);
            }
        }

        iArr[0] = min2;
        iArr[1] = max;
        // The global refresh flag is cleared here, so a forced refresh lasts for a single pass.
        Launcher.forceMarkerRefresh = false;
        // Puts the dot back on the settled position of the active page, with no scroll offset.
        updateIndicatorPosition(0.0f, index);
    }

    /**
     * Clickability follows the argument in every case. Focus and accessibility follow it only in
     * debug-overlay mode, where a hidden button also hides its descendants from accessibility.
     */
    private void setSearchButtonInteractive(boolean z) {
        View view = searchButton;
        if (view != null) {
            view.setClickable(z);
            if (LauncherUtilities.isDebugOverlay) {
                searchButton.setFocusable(z);
                searchButton.setImportantForAccessibility(z ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    /**
     * Runs a 200 ms animator from 1 to 0 whose updates go to the metaball background through
     * AnimationUpdateDispatcher. Nothing happens while alwaysShowBg is set or when the background
     * is some other drawable.
     */
    public final void animateBackgroundHide() {
        if (!this.alwaysShowBg) {
            Drawable background = getBackground();
            if (background instanceof MetaballDrawable) {
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
                animator.setDuration(200L);
                animator.addUpdateListener(new AnimationUpdateDispatcher(5, (MetaballDrawable) background));
                animator.start();
            }

        }
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        if (LauncherUtilities.isDrawerEnabled) invalidate(drawable.getBounds());
        else invalidate();

    }

    /**
     * Rebuilds the dots from the current segmentCount. Example with dotRadius 5 and dotSpacing 20
     * (density 2) and segmentCount 4: the step is 30, the moving dot sits at x 25 with radius 6,
     * the page dots sit at x 30, 60 and 90 with radius 7.5, totalWidth is 120 and both fractions
     * are 0.25.
     */
    public final void layoutDots() {
        DotState center = new DotState();
        float dotRadius = this.dotRadius;
        float dotSpacing = this.dotSpacing;
        // Measured height is 0 before the first measure; onDraw fills in any zero y later.
        center.center = new float[]{dotRadius + dotSpacing, getMeasuredHeight() / 2.0F};
        // Radius of the moving dot, 1.2 times dotRadius, which is four fifths of the 1.5 times
        // used for page dots.
        center.radius = dotRadius / 5.0F * 4.0F * 1.5F;
        this.dots.clear();
        this.dots.add(center);
        for (int i = 1; i < this.segmentCount; i++) {
            DotState dot = new DotState();
            dot.center = new float[]{(dotRadius * 2.0F + dotSpacing) * i, getMeasuredHeight() / 2.0F};
            dot.radius = dotRadius * 1.5F;
            this.dots.add(dot);
        }

        this.totalWidth = (dotRadius * 2.0F + dotSpacing) * this.segmentCount;
        this.startFraction = 1.0F / (float) this.segmentCount;
        this.stepFraction = this.startFraction;
    }

    public float getLastLength() {
        return this.lastLength;
    }

    /**
     * Registers a draw listener only while attached and only once; the invalidate forces a frame
     * so the listener runs.
     */
    public final void addDrawListener() {
        if (this.isAttachedToWindow() && this.drawListener == null) {
            this.drawListener = new PageIndicatorDrawListener(this);
            this.getViewTreeObserver().addOnDrawListener(this.drawListener);
            this.invalidate();
        }

    }

    /**
     * The reverse of animateBackgroundHide: 0 to 1 over 200 ms, sent to the metaball background
     * through CircleUpdateListener.
     */
    public final void animateBackgroundShow() {
        if (!this.alwaysShowBg) {
            Drawable background = getBackground();
            if (background instanceof MetaballDrawable) {
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
                animator.setDuration(200L);
                animator.addUpdateListener(new CircleUpdateListener(9, (MetaballDrawable) background));
                animator.start();
            }

        }
    }

    /**
     * Inflates the search button once, centers it and gives it the dot paint color. The Trace
     * section is closed in finally, so it ends even if inflation throws.
     */
    public final void inflateSearchButton() {
        if (this.searchButton == null) {
            Trace.beginSection("Launcher.searchButton.inflate");

            try {
                SearchButtonView button = (SearchButtonView) this.inflater.inflate(
                        com.model.x.launcher.R.layout.page_indicator_search_button, this, false);
                this.searchButton = button;
                if (this.searchButton != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                    this.addView(this.searchButton, params);
                    this.searchButton.setIndicatorColor(this.paint.getColor());
                }

            } finally {
                Trace.endSection();
            }

        }
    }

    /**
     * Inserts a marker, with index clamped to 0..size: with 3 markers, index 7 appends at 3 and
     * index -2 inserts at 0. The marker is given the current style and place, the visibility map
     * is shifted, and then the window and counts are recomputed.
     */
    public final void addMarker(int index, MarkerResources resources, boolean animate) {
        ArrayList<PageIndicatorMarker> markers = this.markers;
        int position = Math.max(0, Math.min(index, markers.size()));
        PageIndicatorMarker marker = (PageIndicatorMarker) inflater.inflate(
                com.model.x.launcher.R.layout.page_indicator_marker, this, false);
        // The marker gets a click listener only in the workspace indicator (place 0) in marker
        // style.
        if (indicatorPlace == 0 && workspace != null && indicatorType == 0) {
            marker.setOnClickListener(new MarkerClickAction(28, this));
        }
        marker.setBlack(lightStyle);
        marker.setPageMarkerResources(resources);
        marker.setPlace(indicatorPlace);
        // Moves each visibility flag up one slot, from the end down to position; a missing entry
        // becomes false. Example with {0:T, 1:F, 2:T} and an insert at 1: slot 3 takes T, slot 2
        // takes F, then slot 1 takes the new flag, giving {0:T, 1:new, 2:F, 3:T}.
        for (int i = markers.size(); i > position; i--) {
            markerVisibility.put(i, Boolean.TRUE.equals(markerVisibility.get(i - 1)));
        }
        markerVisibility.put(position, resources.visible);
        markers.add(position, marker);
        // updateMarkers runs before setCount, so the dot layout and index maps are rebuilt only
        // after the marker children have been placed.
        updateMarkers(activeMarkerIndex, secondaryIndex, animate);
        setCount(markers.size());
    }

    /**
     * Builds, but does not start, a 100 ms fade of the view alpha from getAlpha() to 1 or 0.
     * getAlpha returns the stored alpha field, which can differ from the alpha actually drawn in
     * drawer-arrow dot mode.
     */
    public final AnimatorSet createAlphaAnimator(boolean show) {
        AnimatorSet set = new AnimatorSet();
        String name = View.ALPHA.getName();
        float[] values = new float[2];
        if (show) {
            values[0] = getAlpha();
            values[1] = 1.0F;
        } else {
            values[0] = getAlpha();
            values[1] = 0.0F;
        }
        PropertyValuesHolder[] holders = {PropertyValuesHolder.ofFloat(name, values)};
        set.setDuration(100L);
        set.play(ObjectAnimator.ofPropertyValuesHolder(this, holders));
        set.addListener(new AlphaAnimatorListener(this, show));
        return set;
    }

    /**
     * Removes the marker at index, clamped to the last one, and shifts the flags after it down.
     * Example with {0:T, 1:F, 2:T, 3:T} and a removal at 1: slots 1 and 2 take T and T, and key 3
     * is dropped. With no markers, only setCount(0) runs.
     */
    public final void removeMarker(int index, boolean animate) {
        BitmapDrawable bg = Launcher.cachedBitmap;
        if (!this.markers.isEmpty()) {
            int removed = Math.max(0, Math.min(this.markers.size() - 1, index));
            this.markers.remove(removed);
            for (int i = removed; i < this.markers.size(); i++) {
                this.markerVisibility.put(i, Boolean.TRUE.equals(this.markerVisibility.get(i + 1)));
            }
            this.markerVisibility.remove(this.markers.size());
            updateMarkers(this.activeMarkerIndex, this.secondaryIndex, animate);
        }

        this.setCount(this.markers.size());
    }

    /**
     * Switches the indicator between search, paging and hidden modes. It does nothing unless
     * search is present, and it cancels any pending gotoStateRunnable first.
     */
    public final void setState(IndicatorMode indicatorMode) {
        if (!this.hasSearch) {
            return;
        }
        this.currentState = indicatorMode;
        if (this.handler != null && this.gotoStateRunnable != null) {
            this.handler.removeCallbacks(this.gotoStateRunnable);
        }

        IndicatorMode defaultMode = IndicatorMode.DEFAULT;
        boolean showSearch = indicatorMode == defaultMode && this.searchEnabled;
        // In debug-overlay mode, with no button yet, the search view is drawn through a draw
        // listener. Leaving search mode unregisters that listener and the pending hideTask.
        if (showSearch && this.searchButton == null && LauncherUtilities.isDebugOverlay) {
            addDrawListener();
        } else if (!showSearch && this.drawListener != null) {
            this.removeCallbacks(hideTask);
            PageIndicatorDrawListener listener = this.drawListener;
            if (listener != null) {
                ViewTreeObserver observer = getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnDrawListener(listener);
                }

                this.drawListener = null;
            }
        }

        // The search UI counts as visible only when a button exists. Markers or dots show in
        // PAGING, or in DEFAULT when no search button is visible; INIT and HIDDEN show neither.
        boolean searchVisibility = showSearch && this.searchButton != null;
        boolean showMarker = indicatorMode == IndicatorMode.PAGING
                || (indicatorMode == defaultMode && !searchVisibility);

        if (!this.alwaysShowBg) {
            Drawable background = this.getBackground();
            if (background instanceof MetaballDrawable) {
                // The animator always runs from 0 to 255, and MetaballAlphaListener is given the
                // real start and end bounds. The start is 255 when the background was already up,
                // as recorded by dragging, and the end is 255 when anything is shown. dragging
                // then records the new state.
                int end = searchVisibility || showMarker ? 255 : 0;
                ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, 255});
                animator.setDuration(150L);
                int start = this.dragging ? 255 : 0;
                animator.addUpdateListener(new MetaballAlphaListener(start, end, (MetaballDrawable) background));
                animator.start();
                this.dragging = end > 0;
            }
        }

        if (this.searchButton != null) {
            this.setSearchButtonVisible(searchVisibility);
        }

        this.updateMarkerAlpha(showMarker);
    }

    /**
     * f is the scroll fraction toward the next page and currentPage is an index over all pages.
     * The method moves the dot only when the dots are on screen, that is when the search button is
     * not showing in DEFAULT mode.
     */
    public final void updateIndicatorPosition(float f, int currentPage) {
        if (!this.hasSearch || !this.searchEnabled || this.currentState != IndicatorMode.DEFAULT
                || LauncherUtilities.isDebugOverlay && this.searchButton == null) {
            // When the scroll settles with the drawer arrow on, the dots fade out so the caret
            // shows. The first time, the fade goes from 255 to 0 after 1000 ms. Later fades start
            // from the current alpha with a delay in proportion: an alpha of 128 gives a delay of
            // 501 ms. While mid-scroll, or while the add logo shows, the dots go straight to full
            // alpha.
            if (!this.showAddLogo && (f == 0.0F || f == 1.0F)) {
                if (this.showDrawerArrow) {
                    boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
                    Animator runningAnimator = this.metaballAnimator;
                    if (runningAnimator != null) {
                        runningAnimator.cancel();
                    }
                    ObjectAnimator objectAnimator = this.metaballAnimator;
                    if (objectAnimator == null) {
                        this.metaballAnimator = ObjectAnimator.ofInt(this, "metaballAlpha", new int[]{255, 0});
                        this.metaballAnimator.setDuration(400L);
                        this.metaballAnimator.setStartDelay(1000L);
                    } else {
                        objectAnimator.setIntValues(new int[]{this.metaballAlpha, 0});
                        this.metaballAnimator.setStartDelay((long) (this.metaballAlpha / 255.0F * 1.0F * 1000.0F));
                    }
                    this.metaballAnimator.start();
                }
            } else {
                this.setMetaballAlpha(255);
            }

            // Hidden pages are converted to visible indexes so that positions match the dots.
            int i = currentPage;
            if (this.allToVisibleIndex.containsKey(i)) {
                i = this.allToVisibleIndex.get(i);
            }
            float amount = this.stepFraction;
            float offset = amount * f;
            // f2 is the settled fraction for page i. Example with segmentCount 4 and totalWidth
            // 120, i = 1 and f = 0.5: f2 = 0.5 and offset = 0.125, which gives 0.625 × 120 = 75,
            // halfway between the dots at 60 and 90.
            float f2 = amount * (float) i + this.startFraction;
            float f3 = this.getLastLength();
            if (i < this.pageCount - 1 && i >= 0) {
                // With looping, after a wrap, settled updates return without clearing wrapped, so
                // the dot stays where the wrap put it until a mid-scroll update arrives.
                if (this.loop && this.wrapped && (f == 0.0F || f == 1.0F)) {
                    return;
                }

                this.wrapped = false;
                // The offset is clamped to one step, so the dot never passes the next page dot.
                f3 = f2 + Math.max(0.0F, Math.min(offset, this.stepFraction));
                f3 = this.totalWidth * f3;
            } else {
                // Reached for the last visible page or a negative index. In the example, last page
                // i = 2 with f = 0 gives a position of 0.75, at least last, so edge is 0 and the
                // dot goes to 120 × 0.75 = 90. A negative i falls at or below first and goes to
                // 30. Between the two, lastLength is kept.
                float position = f2 + offset;
                float first = this.startFraction;
                float last = 1.0F - first;
                float edge;
                if (position >= last) {
                    edge = 0.0F;
                } else if (position <= first) {
                    edge = 1.0F;
                } else {
                    edge = 0.5F;
                }

                // With looping, scrolling past the end jumps the dot to the other end: i = 2 with
                // f = 1 gives a position of 1.0, which sends the dot to the first page dot at 30
                // and sets wrapped.
                if (this.loop) {
                    if (position >= 1.0F) {
                        edge = 1.0F;
                    } else if (position <= 0.0F) {
                        edge = 0.0F;
                    }
                }

                if (edge >= 1.0F) {
                    f3 = this.totalWidth * first;
                    this.wrapped = true;
                } else if (edge <= 0.0F) {
                    f3 = this.totalWidth * last;
                    this.wrapped = true;
                }
            }
            this.setLastLength(f3);
        }
    }

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The sizes are first set in dp-like units and multiplied by density further down. Example at
     * density 3: dotRadius is 7.5 px, dotSpacing 30, overlapThreshold 37.5 and strokeWidth 3.
     */
    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.indicatorType = 0;
        this.hideTask = new ViewActionTask(0, this);
        this.currentState = IndicatorMode.INIT;
        this.hasSearch = false;
        this.searchEnabled = true;
        this.maxFactor = 2.0F;
        this.segmentCount = 3;
        this.strokeWidth = 1.0F;
        this.wrapped = false;
        this.postRunnable = new UpdateRunnable(5, this);
        this.dragging = false;
        this.alwaysShowBg = false;
        this.tmpRect = new RectF();
        this.alpha = 1.0F;
        this.metaballAlpha = 255;
        this.allToVisibleIndex = new HashMap<>();
        this.visibleToAllIndex = new HashMap<>();
        this.indicatorPlace = 0;
        this.paint = new Paint();
        this.dotRadius = 2.5F;
        this.dotSpacing = 10.0F;
        this.dots = new ArrayList<>();
        this.overlapThreshold = this.dotRadius * 5.0F;
        this.loop = false;
        this.overflowShift = 0;
        this.showAddLogo = false;
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttributes.headerAttrs, defStyleAttr, 0);
        // maxVisible comes from the first attribute of ThemeAttributes.headerAttrs, defaulting to
        // 15. The TypedArray is recycled once the inflater has been taken.
        this.maxVisible = a.getInteger(0, 15);
        this.markerRange[0] = 0;
        this.markerRange[1] = 0;
        this.inflater = LayoutInflater.from(context);
        a.recycle();
        // The marker row is created in code, centered in the frame, and added as the first child.
        this.markerContainer = new LinearLayout(context);
        this.markerContainer.setOrientation(LinearLayout.HORIZONTAL);
        this.markerContainer.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        this.markerContainer.setLayoutParams(params);
        this.addView(this.markerContainer);
        // The 175 ms duration applies only if the container has a LayoutTransition; otherwise it
        // is skipped.
        LayoutTransition transition = this.markerContainer.getLayoutTransition();
        if (transition != null) {
            transition.setDuration(175L);
        }

        // FrameLayout skips onDraw by default; without this call the dots and caret would never be
        // drawn.
        this.setWillNotDraw(false);
        Resources res = this.getContext().getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        this.dotRadius *= metrics.density;
        this.dotSpacing *= metrics.density;
        this.overlapThreshold *= metrics.density;
        this.strokeWidth *= metrics.density;
        int[] defaultColors = ThemePrefs.defaultColors;
        // The color comes from the "pref_weather_widget_color" preference, with white as the
        // default. lightStyle is true for black, for one fixed constant and for the
        // wallpaper_change_light resource color, and it picks the dark marker icons.
        int color = PreferenceManager.getDefaultSharedPreferences(this.getContext())
                .getInt("pref_weather_widget_color", Color.WHITE);
        this.lightStyle = color == Color.BLACK || color == -13619152
                || color == this.getResources().getColor(com.model.x.launcher.R.color.wallpaper_change_light);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.layoutDots();
        // The moving dot starts on the first page dot: with segmentCount 3, totalWidth × 1/3
        // equals one step, the x of dots[1].
        this.lastLength = this.totalWidth * this.startFraction;
        this.caretDrawable = new CaretDrawable(this.getContext());
        this.caretSize = res.getDimensionPixelSize(com.model.x.launcher.R.dimen.all_apps_caret_size);
        res.getDimensionPixelSize(com.model.x.launcher.R.dimen.all_apps_caret_stroke_width);
        this.caretDrawable.setBounds(0, 0, this.caretSize, this.caretSize);
        // Routes the caret's invalidations to invalidateDrawable.
        this.caretDrawable.setCallback(this);
        this.invalidate();
        this.requestLayout();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (LauncherUtilities.isDebugOverlay && this.hasSearch && this.searchEnabled
                && this.currentState == IndicatorMode.DEFAULT && this.searchButton == null) {
            addDrawListener();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (this.drawListener != null) {
            this.removeCallbacks(this.hideTask);
            PageIndicatorDrawListener listener = this.drawListener;
            if (listener != null) {
                ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnDrawListener(listener);
                }

                this.drawListener = null;
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.indicatorType == 0 || (this.hasSearch && this.searchEnabled
                && this.currentState == IndicatorMode.DEFAULT
                && !(LauncherUtilities.isDebugOverlay && this.searchButton == null))) {
            return;
        }

        this.currentDot = this.dots.get(0);
        Workspace ws = this.workspace;
        // On the workspace with looping, while the scroll goes from the last page to page 0, the
        // dot is put back on the first page dot instead of running across the whole row.
        if (ws != null && ws.launcher.state == LauncherState.WORKSPACE && this.loop
                && ws.getCurrentPage() == this.workspace.getPageCount() - 1
                && this.workspace.getNextPage() == 0) {
            this.lastLength = this.totalWidth * this.startFraction;
        }

        int save = canvas.save();
        // With search, a dot row narrower than the view is centered: with availableWidth 300 and
        // totalWidth 120 the shift is 90.
        if (this.hasSearch) {
            float width = this.totalWidth;
            float available = (float) this.availableWidth;
            if (width < available) {
                canvas.translate((available - width) / 2.0F, 0.0F);
            }
        }

        // Keep the moving dot inside the view when the dots do not fit.
        if (this.overflowShift > 0) {
            // Eases scrollOffset by 10% a frame toward the overshoot. With available 200 and end
            // 260 the target is -60, so the offset goes 0, -6, -11.4 and so on; once the dots fit
            // it decays toward 0. It advances only on redraws.
            float end = this.totalWidth * this.startFraction + this.lastLength;
            float available = (float) this.availableWidth;
            if (end > available) {
                this.scrollOffset = 0.1F * (available - end) + 0.9F * this.scrollOffset;
            } else {
                this.scrollOffset = 0.9F * this.scrollOffset + 0.0F;
            }

            canvas.translate(this.scrollOffset, 0.0F);
        }

        this.currentDot.center[0] = this.lastLength;
        Paint paint = this.paint;
        // The paint alpha is changed for each dot below, so its original value is restored at the
        // end.
        int savedAlpha = paint.getAlpha();
        paint.setAlpha(this.metaballAlpha);
        // A zero y means the dots were laid out before the view had a height, so the middle is
        // filled in now.
        if (this.currentDot.center[1] == 0.0F) {
            this.currentDot.center[1] = this.getMeasuredHeight() / 2.0F;
        }

        DotState dot = this.currentDot;
        float dotLeft = dot.center[0] - dot.radius;
        RectF dotRect = this.tmpRect;
        dotRect.left = dotLeft;
        float dotTop = dotRect.top = dot.center[1] - dot.radius;
        float dotDiameter = dot.radius * 2.0F;
        dotRect.right = dotLeft + dotDiameter;
        dotRect.bottom = dotDiameter + dotTop;
        canvas.drawCircle(dotRect.centerX(), dotRect.centerY(), this.currentDot.radius, paint);
        int dotCount = this.dots.size();

        // Each page dot is tested against the moving dot: far dots are drawn dim, and near ones
        // are drawn brighter and joined by a bridge.
        for (int i = 1; i < dotCount; ++i) {
            DotState firstDot = this.dots.get(0);
            DotState nextDot = this.dots.get(i);
            RectF firstRect = new RectF();
            if (firstDot.center[1] == 0.0F) {
                firstDot.center[1] = this.getMeasuredHeight() / 2.0F;
            }
            if (nextDot.center[1] == 0.0F) {
                nextDot.center[1] = this.getMeasuredHeight() / 2.0F;
            }

            float firstLeft = firstRect.left = firstDot.center[0] - firstDot.radius;
            float firstTop = firstRect.top = firstDot.center[1] - firstDot.radius;
            float firstDiameter = firstDot.radius * 2.0F;
            firstRect.right = firstLeft + firstDiameter;
            firstRect.bottom = firstDiameter + firstTop;

            RectF nextRect = new RectF();
            float nextLeft = nextRect.left = nextDot.center[0] - nextDot.radius;
            float nextTop = nextRect.top = nextDot.center[1] - nextDot.radius;
            float nextDiameter = nextDot.radius * 2.0F;
            nextRect.right = nextLeft + nextDiameter;
            nextRect.bottom = nextDiameter + nextTop;

            float[] from = new float[]{firstRect.centerX(), firstRect.centerY()};
            float[] to = new float[]{nextRect.centerX(), nextRect.centerY()};
            float dx = from[0] - to[0];
            float dy = from[1] - to[1];
            float distance = (float) Math.sqrt(dy * dy + dx * dx);
            float firstRadius = firstRect.width() / 2.0F;
            float nextRadius = nextRect.width() / 2.0F;
            float threshold = this.overlapThreshold;
            if (distance > threshold) {
                // When the add logo is on, the last page dot is drawn as a plus made of two
                // stroked lines, and the paint is then put back to fill.
                if (i == dotCount - 1 && this.showAddLogo) {
                    paint.setStrokeWidth(this.strokeWidth);
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawLine(nextRect.centerX(), nextRect.top, nextRect.centerX(), nextRect.bottom, paint);
                    canvas.drawLine(nextRect.left, nextRect.centerY(), nextRect.right, nextRect.centerY(), paint);
                    paint.setStyle(Paint.Style.FILL);
                } else {
                    // A far dot gets base alpha 125 scaled by metaballAlpha: 125 at full, and 62
                    // when metaballAlpha is 128.
                    paint.setAlpha(125 * this.metaballAlpha / 255);
                    canvas.drawCircle(nextRect.centerX(), nextRect.centerY(), nextDot.radius, paint);
                }
            } else {
                // Alpha rises linearly from 125 at the threshold to 255 at zero distance, scaled by
                // the fade. At distance = threshold / 2 it is 190.
                paint.setAlpha(((int) ((1.0F - distance / threshold) * 130.0F) + 125) * this.metaballAlpha / 255);
                canvas.drawCircle(nextRect.centerX(), nextRect.centerY(), nextRadius, paint);
                if (i == dotCount - 1 && this.showAddLogo) {
                    // Once the moving dot comes close to the last dot, the add logo is switched
                    // off, so that dot is drawn as a plain circle from then on.
                    this.setShowAddLogal(false);
                }
            }

            // Draw the metaball bridge between the moving dot and a close page dot.
            if (firstRadius != 0.0F && nextRadius != 0.0F && !(distance > threshold)) {
                float radiusDiff = firstRadius - nextRadius;
                // Skipped when one circle contains the other, where acos(radiusDiff / distance)
                // below would be given a value outside -1..1.
                if (!(distance <= Math.abs(radiusDiff))) {
                    float radiusSum = firstRadius + nextRadius;
                    float nextOverlap;
                    float firstOverlap;
                    // For overlapping circles, the law of cosines gives each circle's half-angle
                    // to the points where they intersect; anchors are pushed outside that arc.
                    // Apart circles start from 0.
                    if (distance < radiusSum) {
                        float firstSq = firstRadius * firstRadius;
                        float distanceSq = distance * distance;
                        float nextSq = nextRadius * nextRadius;
                        firstOverlap = (float) Math.acos((firstSq + distanceSq - nextSq) / (firstRadius * 2.0F * distance));
                        nextOverlap = (float) Math.acos((nextSq + distanceSq - firstSq) / (nextRadius * 2.0F * distance));
                    } else {
                        firstOverlap = 0.0F;
                        nextOverlap = 0.0F;
                    }

                    float[] direction = new float[]{to[0] - from[0], to[1] - from[1]};
                    float baseAngle = (float) Math.atan2(direction[1], direction[0]);
                    // maxSpread is the angle of the outer tangent; each side then uses 60% of what
                    // remains after the overlap, so the neck is narrower than the tangent hull.
                    float maxSpread = (float) Math.acos(radiusDiff / distance);
                    float firstSpread = (maxSpread - firstOverlap) * 0.6F;
                    float firstAngle = baseAngle + firstOverlap + firstSpread;
                    float secondAngle = baseAngle - firstOverlap - firstSpread;
                    double base = baseAngle;
                    double overlap = nextOverlap;
                    double nextSpread = (3.141592653589793 - overlap - maxSpread) * 0.6000000238418579;
                    float thirdAngle = (float) (base + 3.141592653589793 - overlap - nextSpread);
                    float fourthAngle = (float) (base - 3.141592653589793 + overlap + nextSpread);
                    float[] firstOffset = polarToCartesian(firstAngle, firstRadius);
                    float[] secondOffset = polarToCartesian(secondAngle, firstRadius);
                    float[] thirdOffset = polarToCartesian(thirdAngle, nextRadius);
                    float[] fourthOffset = polarToCartesian(fourthAngle, nextRadius);
                    float[] firstPoint = {firstOffset[0] + from[0], firstOffset[1] + from[1]};
                    float[] secondPoint = {secondOffset[0] + from[0], secondOffset[1] + from[1]};
                    float[] thirdPoint = {thirdOffset[0] + to[0], thirdOffset[1] + to[1]};
                    float[] fourthPoint = {fourthOffset[0] + to[0], fourthOffset[1] + to[1]};
                    float[] span = {firstPoint[0] - thirdPoint[0], firstPoint[1] - thirdPoint[1]};
                    // The handle factor is capped at 1.2 (maxFactor × 0.6). It is scaled down
                    // further when the dots are closer than half their radius sum, so a tight pair
                    // gets short curves.
                    float maxHandle = this.maxFactor * 0.6F;
                    float handleFactor = Math.min(maxHandle,
                            (float) Math.sqrt(span[1] * span[1] + span[0] * span[0]) / radiusSum);
                    float handleScale = Math.min(1.0F, distance * 2.0F / radiusSum) * handleFactor;
                    float firstHandleLength = firstRadius * handleScale;
                    float nextHandleLength = handleScale * nextRadius;
                    // The handles point at right angles to each anchor's radius, so the curves
                    // leave each circle along its edge.
                    float[] firstHandle = polarToCartesian(firstAngle - 1.5707964F, firstHandleLength);
                    float[] thirdHandle = polarToCartesian(thirdAngle + 1.5707964F, nextHandleLength);
                    float[] fourthHandle = polarToCartesian(fourthAngle - 1.5707964F, nextHandleLength);
                    float[] secondHandle = polarToCartesian(secondAngle + 1.5707964F, firstHandleLength);
                    // The outline runs from the first anchor, curves to the third, goes straight
                    // to the fourth, curves back to the second and closes, and is filled with the
                    // current paint.
                    Path path = new Path();
                    path.moveTo(firstPoint[0], firstPoint[1]);
                    path.cubicTo(firstPoint[0] + firstHandle[0], firstPoint[1] + firstHandle[1],
                            thirdPoint[0] + thirdHandle[0], thirdPoint[1] + thirdHandle[1],
                            thirdPoint[0], thirdPoint[1]);
                    path.lineTo(fourthPoint[0], fourthPoint[1]);
                    path.cubicTo(fourthPoint[0] + fourthHandle[0], fourthPoint[1] + fourthHandle[1],
                            secondPoint[0] + secondHandle[0], secondPoint[1] + secondHandle[1],
                            secondPoint[0], secondPoint[1]);
                    path.lineTo(firstPoint[0], firstPoint[1]);
                    path.close();
                    canvas.drawPath(path, paint);
                }
            }
        }

        // Restoring the canvas removes the centering and scroll shifts, so the caret is centered
        // on the whole view; the paint alpha is also restored.
        canvas.restoreToCount(save);
        paint.setAlpha(savedAlpha);
        if (this.showDrawerArrow) {
            CaretDrawable caret = this.caretDrawable;
            Rect bounds = caret.getBounds();
            int caretSave = canvas.save();
            // The caret fades in as the dots fade out: half of 255 - metaballAlpha, so 127 when
            // the dots are hidden and 0 when they are fully shown.
            caret.setAlpha((255 - this.metaballAlpha) / 2);
            canvas.translate((this.getWidth() - bounds.width()) / 2, (this.getHeight() - bounds.height()) / 2);
            caret.draw(canvas);
            canvas.restoreToCount(caretSave);
        }
    }

    /**
     * Marker style fades the marker row over 150 ms; dot style sets the dot alpha at once.
     */
    public final void updateMarkerAlpha(boolean shouldShowMarker) {
        if (this.indicatorType == 0) {
            float targetAlpha;
            if (shouldShowMarker) {
                targetAlpha = 1.0F;
            } else {
                targetAlpha = 0.0F;
            }
            this.markerContainer.animate().alpha(targetAlpha).setDuration(150L).start();
        }

        if (this.indicatorType == 1) {
            if (shouldShowMarker) {
                this.setMetaballAlpha(255);
            } else {
                this.setMetaballAlpha(0);
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        if (this.hasSearch && this.searchEnabled && this.currentState == IndicatorMode.DEFAULT
                && (!LauncherUtilities.isDebugOverlay || this.searchButton != null)) {
            final int action = e.getAction();
            final float n = this.getContext().getResources().getDisplayMetrics().density * 8.0f;
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_MOVE && Math.abs(e.getX() - this.touchDownX) > n) {
                    this.setState(IndicatorMode.PAGING);
                    this.dragging = true;
                    if (this.workspace != null) {
                        BaseLauncher launcher = this.workspace.launcher;
                        if (launcher != null) {
                            ((SlidingMenu) launcher.slidingHost.menuView).setSlidingEnabled(false);
                        }
                    }
                    return true;
                }
            }
            else {
                this.touchDownX = e.getX();
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        if (this.indicatorType == 1) {
            if (this.searchButton != null && this.searchButton.getVisibility() != View.GONE) {
                final int measuredWidth = this.searchButton.getMeasuredWidth();
                final int measuredHeight = this.searchButton.getMeasuredHeight();
                final int left = (n3 - n - measuredWidth) / 2;
                final int top = (n4 - n2 - measuredHeight) / 2;
                this.searchButton.layout(left, top, measuredWidth + left, measuredHeight + top);
            }
            return;
        }
        super.onLayout(b, n, n2, n3, n4);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.indicatorType == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int n = 0;
        if (this.hasSearch && this.searchButton != null) {
            this.measureChild(this.searchButton, widthMeasureSpec, heightMeasureSpec);
            n = this.searchButton.getMeasuredWidth();
        }
        int min = (int)(this.getPaddingLeft() + this.getPaddingRight() + this.totalWidth);
        if (this.hasSearch && n > 0) {
            min = Math.max(min, this.getPaddingLeft() + n + this.getPaddingRight());
        }
        int resolveSizeAndState = View.resolveSizeAndState(min, widthMeasureSpec, 1);
        // Clears the MEASURED_STATE_TOO_SMALL bit, so availableWidth and the width set below are
        // plain pixel sizes.
        if ((0x1000000 & resolveSizeAndState) != 0x0) {
            resolveSizeAndState &= 0xFEFFFFFF;
        }
        this.availableWidth = resolveSizeAndState;
        // If the dots do not fit and there is no search, the width drops to whole dot steps less
        // half a spacing. Example with a step of 30, spacing 20, a wanted width of 130 and a
        // resolved width of 100: floor(100 / 30) = 3, 3 × 30 - 10 = 80, overflowShift 50.
        if (min > resolveSizeAndState && (!this.hasSearch || n <= 0)) {
            final double floor = Math.floor(resolveSizeAndState / (this.dotRadius * 2.0f + this.dotSpacing));
            final float dotRadius = this.dotRadius;
            final float dotSpacing = this.dotSpacing;
            resolveSizeAndState = (int)(floor * (dotRadius * 2.0f + dotSpacing) - dotSpacing / 2.0f);
            this.overflowShift = min - resolveSizeAndState;
        }
        else {
            this.overflowShift = 0;
        }
        // Height is ten dot radii plus padding (50 when dotRadius is 5), raised to at least 32 dp
        // when search is present.
        int max = (int)(this.dotRadius * 2.0f * 5.0f + this.getPaddingBottom() + this.getPaddingTop());
        if (this.hasSearch) {
            max = Math.max(max, (int)(32.0f * this.getContext().getResources().getDisplayMetrics().density) + this.getPaddingTop() + this.getPaddingBottom());
        }
        int heightSize = View.resolveSizeAndState(max, heightMeasureSpec, 0);
        this.setMeasuredDimension(resolveSizeAndState, heightSize);
        if (this.getBackground() instanceof MetaballDrawable) {
            ((MetaballDrawable) this.getBackground()).height = heightSize;
        }
        if (this.searchButton != null) {
            // The search button is measured with exactly the view's size, which onLayout then uses
            // to place it.
            this.measureChild(this.searchButton, View.MeasureSpec.makeMeasureSpec(resolveSizeAndState, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY));
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        final float y = event.getY();
        float searchOffset = 0.0F;
        // Touches above or below the view only keep the background in step: UP and CANCEL hide it,
        // anything else shows it. The sliding menu is not re-enabled on this path.
        if (y < 0.0f || y > this.getHeight()) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                this.animateBackgroundHide();
                this.dragging = false;
                return false;
            }
            if (!this.dragging) {
                this.animateBackgroundShow();
                this.dragging = true;
            }
            return false;
        }
        handleTouch: {
            // DOWN shows the background and turns off the sliding menu until UP or CANCEL below.
            if (action == MotionEvent.ACTION_DOWN) {
                this.animateBackgroundShow();
                this.dragging = true;
                if (this.workspace != null) {
                    BaseLauncher launcher = this.workspace.launcher;
                    if (launcher != null) {
                        ((SlidingMenu) launcher.slidingHost.menuView).setSlidingEnabled(false);
                    }
                }
                break handleTouch;
            }
            // Only UP and MOVE choose a page; other actions skip to the cleanup at the end.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE) {
                break handleTouch;
            }
            if (this.pagedView == null) {
                return false;
            }
            if (!this.dragging) {
                this.animateBackgroundShow();
                this.dragging = true;
            }
            // Width of one segment, used only by marker style to turn x into an index.
            final float n2 = (this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight()) * 1.0f / this.segmentCount;
            int n3;
            if (this.indicatorType == 1) {
                if (this.hasSearch && this.totalWidth < this.availableWidth) {
                    searchOffset = (this.availableWidth - this.totalWidth) / 2.0f;
                }
                // Undoes the scroll and centering shifts of onDraw, so that x is in the same
                // coordinates as the dot centers.
                final float n5 = event.getX() - this.scrollOffset - searchOffset;
                float n6 = 2.1474836E09f;
                n3 = 0;
                // Finds the nearest page dot; dot i stands for visible page i - 1. A touch more
                // than one step from every dot changes nothing.
                for (int i = 1; i < this.dots.size(); ++i) {
                    final float abs = Math.abs(n5 - this.dots.get(i).center[0]);
                    if (abs < n6) {
                        n3 = i - 1;
                        n6 = abs;
                    }
                }
                if (n6 > this.dotRadius * 2.0f + this.dotSpacing) {
                    break handleTouch;
                }
            }
            else {
                // Marker style: with a segment of 50 and x 130, (130 - 25) / 50 = 2.1, which gives
                // index 2.
                n3 = (int)((event.getX() - n2 / 2.0f) / n2);
                if (n3 < 0 || n3 > this.pageCount) {
                    break handleTouch;
                }
            }
            // Clamped to the visible range, then mapped back to a page index.
            int index = Math.max(0, Math.min(this.pageCount - 1, n3));
            if (this.visibleToAllIndex.containsKey(index)) {
                index = this.visibleToAllIndex.get(index);
            }
            if (index != this.pagedView.getCurrentPage()) {
                // The page does not change while a workspace drag is running. UP jumps straight to
                // the page, while MOVE snaps to it; on a workspace, MOVE also removes the
                // drag-snap tip and saves its flag as false with a blocking commit.
                if (this.workspace == null || !this.workspace.launcher.dragController.isDragging) {
                    if (action == MotionEvent.ACTION_UP) {
                        this.pagedView.setCurrentPage(index);
                    } else {
                        final Context context = this.getContext();
                        if (context instanceof Launcher && this.pagedView instanceof Workspace) {
                            final Launcher launcher = (Launcher)context;
                            View tip = launcher.dragSnapPageTip;
                            if (tip != null) {
                                launcher.dragLayer.removeView(tip);
                                launcher.dragSnapPageTip = null;
                                launcher.sharedPrefs.edit().putBoolean("first_show_drag_snap_page_tip", false).commit();
                            }
                        }
                        this.pagedView.snapToPage(index, 0, true);
                    }
                    // Haptic feedback fires only when the page actually changes.
                    LauncherUtils.vibrateShort(this.getContext());
                }
            }
        }
        // End of the gesture: the background is hidden and the sliding menu is turned back on.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.animateBackgroundHide();
            this.dragging = false;
            if (this.workspace != null) {
                BaseLauncher launcher = this.workspace.launcher;
                if (launcher != null) {
                    ((SlidingMenu) launcher.slidingHost.menuView).setSlidingEnabled(true);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Records both indexes and restyles the markers with layout transitions turned off.
     */
    public final void setActivePage(int activeIndex, int secondaryIndex) {
        BitmapDrawable bg = Launcher.cachedBitmap;
        this.activeMarkerIndex = activeIndex;
        this.secondaryIndex = secondaryIndex;
        this.updateMarkers(activeIndex, secondaryIndex, false);
    }

    /**
     * Has an effect only in drawer-arrow dot mode. It cancels and drops any running fade, so the
     * next settled update builds a new one with the 1000 ms delay.
     */
    public void setballAlpha(int metaballAlpha) {
        if (showDrawerArrow && indicatorType == 1) {
            Animator objectAnimator = this.metaballAnimator;
            if (objectAnimator != null) {
                objectAnimator.cancel();
                this.metaballAnimator = null;
            }

            this.metaballAlpha = metaballAlpha;
            this.invalidate();
        }
    }

    @Override
    public void setAlpha(float alpha2) {
        this.alpha = alpha2;
        if (!this.showDrawerArrow || this.indicatorType != 1) {
            super.setAlpha(alpha2);
        }

    }

    public void setActiveMarkerIndex(int index) {
        this.activeMarkerIndex = index;
    }

    /**
     * Turning it on puts the metaball background at full alpha at once; turning it off changes
     * nothing until the next show or hide.
     */
    public void setAlwaysShowBg(boolean z) {
        this.alwaysShowBg = z;
        if (z) {
            Drawable background = getBackground();
            if (background instanceof MetaballDrawable) {
                ((MetaballDrawable) background).setBackgroundAlpha(255);
            }
        }
    }


    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
    }

    public void setLastLength(float length) {
        // Invalidates so that onDraw picks up the new dot position.
        this.lastLength = length;
        this.invalidate();
    }

    /**
     * Indexes outside the markers list are ignored. Otherwise the marker style, the view
     * visibility and the map are updated, then setCount rebuilds the dots and the index maps.
     */
    public final void setMarkerVisible(int index, boolean visible) {
        if (index >= 0) {
            if ((index >= this.markers.size())) {
                return;
            }

            PageIndicatorMarker marker = this.markers.get(index);
            MarkerResources style = marker.markerStyle;
            if (style != null) {
                style.visible = visible;
            }

            marker.setVisibility(visible ? View.VISIBLE : View.GONE);
            this.markerVisibility.put(index, visible);
            this.setCount(this.markers.size());
        }
    }

    /**
     * Also used as the target of the "metaballAlpha" ObjectAnimator in updateIndicatorPosition,
     * which calls this setter by name. It redraws only when the value changes.
     */
    public void setMetaballAlpha(int alpha) {
        if (alpha != this.metaballAlpha) {
            this.metaballAlpha = alpha;
            this.invalidate();
        }
    }

    private int getMetaballAlpha() {
        return this.metaballAlpha;
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        AppLogger.INSTANCE.tag("PageIndicator");
        PaddingTracker.record(left, top, right, bottom);
    }

    public void setPageIndicatorPlace(int place) {
        this.indicatorPlace = place;
    }

    public void setPagedView(PagedView pagedView) {
        this.pagedView = pagedView;
    }

    public void setPaintMode(int mode) {
        // Mode 0 draws every dot as an outline and any other mode fills it; onDraw switches to
        // stroke only for the add logo and back to fill.
        this.paint.setStyle( (mode == 0) ? Paint.Style.STROKE : Paint.Style.FILL);
        this.invalidate();
    }

    /**
     * Disabling with a button present fades the button out and brings back the markers (marker
     * style) or the dots (dot style). Disabling without a button only unregisters the debug draw
     * listener. Enabling with search present returns to DEFAULT.
     */
    public void setSearchButtonEnabled(boolean enabled) {
        this.searchEnabled = enabled;
        if (!enabled && this.searchButton != null) {
            this.searchButton.animate().alpha(0.0F).setDuration(150L).start();
            this.setSearchButtonInteractive(false);
            if (this.indicatorType == 0) {
                this.markerContainer.animate().alpha(1.0F).setDuration(150L).start();
                return;
            }

            if (this.indicatorType == 1) {
                this.setMetaballAlpha(255);
            }
            return;
        }

        if (!enabled) {
            if (this.drawListener != null) {
                this.removeCallbacks(this.hideTask);
                PageIndicatorDrawListener listener = this.drawListener;
                if (listener != null) {
                    ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnDrawListener(listener);
                    }
                    this.drawListener = null;
                }
            }
        } else if (this.hasSearch) {
            this.setState(IndicatorMode.DEFAULT);
        }
    }

    public void setShowAddLogal(boolean thinAdd) {
        this.showAddLogo = thinAdd;
    }

    /**
     * With search present, the workspace gets DEFAULT and every other launcher state hides the
     * indicator.
     */
    public void setVisibilityForState(LauncherState state) {
        if (this.hasSearch) {
            if (state == LauncherState.WORKSPACE) {
                this.setState(IndicatorMode.DEFAULT);
                return;
            }

            this.setState(IndicatorMode.HIDDEN);
        }
    }

    public void setWorkspace(Workspace workspace) {
        // The workspace also becomes the paged view that touches scroll.
        this.workspace = workspace;
        this.pagedView = workspace;
        // Marker style gives each existing marker a page click listener, unless the workspace
        // turns marker clicks off.
        if (this.indicatorPlace == 0 && workspace != null && !workspace.disablesMarkerClicks() && this.indicatorType == 0) {
            for (int i = 0; i < this.markers.size(); ++i) {
                this.markers.get(i).setOnClickListener(new PageClickListener(this, workspace, i, 1));
            }
        }

        if (this.indicatorPlace == 0 && workspace != null) {
            // Dot style gets the touch listener and, when a blur source exists, a 32 dp metaball
            // background that starts fully transparent.
            if (this.indicatorType == 1) {
                this.setOnTouchListener(this);
                Launcher launcher = workspace.launcher;
                if (launcher != null && launcher.blurSource != null) {
                    MetaballDrawable bg = new MetaballDrawable(workspace.launcher.blurSource, (int)(32.0F * Resources.getSystem().getDisplayMetrics().density));
                    bg.lightStyle = this.lightStyle;
                    this.setBackgroundDrawable(bg);
                    bg.setBackgroundAlpha(0);
                }

                this.setOnClickListener(new IndicatorClickListener(3));
            }
        }

        if (this.indicatorPlace == 0) {
            if (workspace != null) {
                // Search is enabled for the workspace indicator only in debug-overlay mode.
                this.setHasSearch(LauncherUtilities.isDebugOverlay);
            }
        }
    }

    /**
     * Converts a polar angle in radians and a length to an x, y offset: angle π/2 with r 4 gives
     * about (0, 4).
     */
    public static float[] polarToCartesian(float angle, float r) {
        return new float[]{(float) (Math.cos(angle) * r), (float) (Math.sin(angle) * r)};
    }

    /**
     * Rebuilds the page counts and maps from markerVisibility. Example with count 4 and {0:T, 1:F,
     * 2:T, 3:T}: allToVisible is {0:0, 1:1, 2:1, 3:2}, visibleToAll is {0:0, 1:2, 2:3}, pageCount
     * is 3 and segmentCount is 4. visibleToAllIndex is overwritten here but not cleared first.
     */
    public void setCount(int count) {
        this.pageCount = 0;
        int index = 0;

        for (int page = 0; page < count; ++page) {
            this.allToVisibleIndex.put(page, index);
            // Pages with no entry in the map count as hidden.
            if (this.markerVisibility.containsKey(page) && this.markerVisibility.get(page)) {
                this.visibleToAllIndex.put(index, page);
                ++this.pageCount;
                ++index;
            }
        }
        this.segmentCount = this.pageCount + 1;
        this.layoutDots();
        this.invalidate();
        this.requestLayout();
    }

    /**
     * Fades the button over 150 ms and updates its clickability to match.
     */
    public final void setSearchButtonVisible(boolean visible) {
        if (this.searchButton != null) {
            this.searchButton.animate().alpha(visible ? 1.0F : 0.0F).setDuration(150L).start();
        }
        setSearchButtonInteractive(visible);
    }

    /**
     * Recolors the dots and the search button, recomputes lightStyle from the same colors as the
     * constructor, and reloads every marker icon.
     */
    public void setDrawerLightStyleColor(int colorTmp) {
        paint.setColor(colorTmp);
        lightStyle = (colorTmp == Color.BLACK || colorTmp == -13619152 || colorTmp == getResources().getColor(com.model.x.launcher.R.color.wallpaper_change_light));

        ArrayList<PageIndicatorMarker> markerList = markers;
        for (PageIndicatorMarker marker : markerList) {
            marker.setBlack(lightStyle);
        }

        for (PageIndicatorMarker marker2 : markerList) {
            marker2.setBlack(lightStyle);
            Resources resources = marker2.getResources();
            BitmapDrawable customDrawable = marker2.customDrawable;
            ImageView iv = marker2.indicator;
            if (customDrawable != null) {
                iv.setImageDrawable(customDrawable);
            } else {
                MarkerResources styles = marker2.markerStyle;
                // Without a custom drawable, the dark or light icon of the marker's style is
                // chosen by its black flag.
                int iconResId = marker2.black ? styles.darkIconRes : styles.lightIconRes;
                iv.setImageDrawable(resources.getDrawable(iconResId));
            }
        }

        if (searchButton != null) {
            searchButton.setIndicatorColor(colorTmp);
        }

        int activeIndex = activeMarkerIndex;
        if (activeIndex < 0) {
            new Throwable().printStackTrace();
        }

        int markerSize = markers.size();
        // Uses the same window arithmetic as updateMarkers, but uses activate and deactivate
        // instead of the scale rules, always runs with transitions off and does not move the dot.
        int min = Math.min(markerSize, maxVisible);
        int newRangeStart = Math.max(0, activeIndex - min / 2);
        int newRangeEnd = Math.min(markers.size(), newRangeStart + maxVisible);
        int newRangeStart2 = newRangeEnd - Math.min(markers.size(), min);
        markers.size();
        boolean layoutChanged = markerRange[0] != newRangeStart2 || markerRange[1] != newRangeEnd;

        LayoutTransition transition = null;
        if (markerContainer != null) {
            transition = markerContainer.getLayoutTransition();
            if (transition != null) {
                transition.disableTransitionType(2);
                transition.disableTransitionType(3);
                transition.disableTransitionType(0);
                transition.disableTransitionType(1);
            }
        }

        for (int i = markerContainer.getChildCount() - 1; i >= 0; i--) {
            PageIndicatorMarker marker = (PageIndicatorMarker) markerContainer.getChildAt(i);
            int index = markers.indexOf(marker);
            if (index < newRangeStart2 || index >= newRangeEnd) {
                markerContainer.removeView(marker);
            }
        }

        for (int i = 0; i < markers.size(); i++) {
            PageIndicatorMarker marker = markers.get(i);
            if (newRangeStart2 <= i && i < newRangeEnd) {
                if (markerContainer.indexOfChild(marker) < 0) {
                    markerContainer.addView(marker, i - newRangeStart2);
                }

                if (i == activeIndex) {
                    marker.activate(layoutChanged);
                } else {
                    marker.deactivate(layoutChanged);
                }
            } else {
                marker.deactivate(true);
            }
        }

        transition = markerContainer.getLayoutTransition();
        if (transition != null) {
            transition.enableTransitionType(2);
            transition.enableTransitionType(3);
            transition.enableTransitionType(0);
            transition.enableTransitionType(1);
        }

        markerRange[0] = newRangeStart2;
        markerRange[1] = newRangeEnd;
    }

    public void setHasSearch(boolean hasSearch) {
        // Enabling search, while searchEnabled is set, keeps the background fully shown. In
        // debug-overlay mode the button is not inflated here; that mode draws through the draw
        // listener. The state then goes to DEFAULT.
        this.hasSearch = hasSearch;
        if (!hasSearch || !this.searchEnabled) {
            return;
        }

        this.alwaysShowBg = true;
        Drawable background = this.getBackground();
        if (background instanceof MetaballDrawable) {
            ((MetaballDrawable) background).setBackgroundAlpha(255);
        }

        if (!LauncherUtilities.isDebugOverlay) {
            this.inflateSearchButton();
        }
        this.setState(IndicatorMode.DEFAULT);
    }

    public void setmIndicatorType(int type) {
        // The requested type is used only when neither the debug overlay nor native blur is
        // available; otherwise dot style is forced, and the touch and click listeners are attached
        // if a paged view is already set.
        if (!(LauncherUtilities.isDebugOverlay || LauncherUtilities.isNativeBlurAvailable)) {
            this.indicatorType = type;
        } else {
            this.indicatorType = 1;
            if (this.pagedView != null) {
                this.setOnTouchListener(this);
                this.setOnClickListener(new IntClickAction(4));
            }
        }

        if (this.markerContainer != null) {
            // The marker row is hidden in dot style and shown in marker style.
            this.markerContainer.setVisibility(this.indicatorType == 1 ? GONE : VISIBLE);
        }

        if (!(this.getBackground() instanceof MetaballDrawable)) {
            // Posts postRunnable when the background is not yet a metaball drawable.
            this.post(this.postRunnable);
        }

    }

    public void setmShowDrawerArrow(boolean show) {
        // Ignored until a workspace is set. Showing the arrow hides the dots, so the caret is
        // drawn at alpha 127; hiding it restores full dot alpha.
        if (this.workspace == null) {
            return;
        }
        this.showDrawerArrow = show;
        if (show) {
            this.setMetaballAlpha(0);
        } else {
            this.setMetaballAlpha(255);
        }

    }

    public CaretDrawable getCaretDrawable() {
        return this.caretDrawable;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    public int getCount() {
        return this.pageCount;
    }

    public IndicatorMode getCurrentState() {
        return this.currentState;
    }

    public int getIndicatorType() {
        return this.indicatorType;
    }

    public boolean getIsLoop() {
        return this.loop;
    }

    public int getMarkerContainerChildCount() {
        return this.markerContainer != null ? this.markerContainer.getChildCount() : 0;
    }

    public Workspace getWorkspace() {
        return this.workspace;
    }

}
