/*
 * Shows and hides a bar of three drop targets during drags, alongside the search bar.
 * onFinishInflate finds the bar and its info, edit and delete targets, and gives each target a
 * reference back to this view. It also builds transitionAnimator as either a slide down from
 * -translationDistance or a fade from alpha 0 to 1, chosen by a boolean resource. onDragStart sets
 * the bar's top margin and plays transitionAnimator forward, and onDragEnd plays it in reverse
 * unless skipHide was set. searchBar and dropTargetAnimator move with it only while searchBar is
 * non-null and resetPending is false, a flag that resetSearchBar sets.
 */
package com.jallevia.launcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.model.x.launcher.R;

import unnamed.AnimatorHelper;
import unnamed.DisplaySettings;
import unnamed.DragStateListener;
import unnamed.LauncherAppState;
import unnamed.LauncherUtilities;
import unnamed.ThemePrefs;
import unnamed.ViewAnimatorListener;
import unnamed.ViewCallback;

public class SearchDropTargetBar extends FrameLayout implements DragStateListener {

    /**
     * Shared by all instances; it eases in, so each transition starts slow and speeds up.
     */
    public static final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public View dropTargetBar, searchBar;
    public ObjectAnimator transitionAnimator;
    public ObjectAnimator dropTargetAnimator;
    public ButtonDropTarget infoTarget, editTarget, deleteTarget;
    /**
     * Set once in onFinishInflate from a boolean resource; it also decides whether resetSearchBar
     * hides the search bar by offset or by alpha.
     */
    public boolean useDownTransition;
    /**
     * The search bar height in pixels from the display profile; the drop target bar is hidden at
     * -translationDistance, above its laid-out top.
     */
    public int translationDistance;
    /**
     * Once true, drag start and end leave searchBar and dropTargetAnimator alone; within this
     * class only resetSearchBar sets it.
     */
    public boolean resetPending;

    public Context context;

    public SearchDropTargetBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public SearchDropTargetBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * One-shot flag: when true, the next onDragEnd skips the reverse animations and clears the
     * flag.
     */
    public boolean skipHide = false;

    /**
     * Does nothing for a null view, so callers need not check.
     */
    public static void setHardwareLayer(View view) {
        if (view == null) return;
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Hides the search bar at once. It cancels dropTargetAnimator, then either moves the bar up by
     * translationDistance or sets its alpha to 0, depending on useDownTransition, and marks
     * resetPending. It does this only if no reset is pending yet or the animator is still running.
     */
    public final void resetSearchBar() {
        if (searchBar == null) return;

        boolean isAnimating = dropTargetAnimator.isRunning();
        if (!resetPending || isAnimating) {
            dropTargetAnimator.cancel();
            if (useDownTransition) {
                searchBar.setTranslationY(-translationDistance);
            } else {
                searchBar.setAlpha(0);
            }
            resetPending = true;
        }
    }

    /**
     * Gives the search bar's rectangle in screen coordinates, or null when there is no search bar.
     * Example: a bar at (10, 40) sized 300x48 gives left 10, top 40, right 310, bottom 88.
     */
    public Rect getSearchBarBounds() {
        if (searchBar != null) {
            int [] bounds = new int[2];
            searchBar.getLocationOnScreen(bounds);
            Rect searchBounds = new Rect();
            searchBounds.left = bounds[0];
            searchBounds.top = bounds[1];
            searchBounds.right = bounds[0] + searchBar.getWidth();
            searchBounds.bottom = bounds[1] + searchBar.getHeight();
            return searchBounds;
        } else {
            return null;
        }
    }

    public int getTransitionInDuration() {
        return 200;
    }

    public int getTransitionOutDuration()  {
        return 175;
    }

    @Override
    public final void onDragStart(ViewCallback state, Object callbackData) {
        // The margin is adjusted only on screens that are not tall and without a persistent search
        // bar; otherwise it keeps its current value.
        if (!LauncherUtilities.checkTallScreen(context) && !ThemePrefs.isPersistentSearchBar(context)) {
            if (state instanceof AppsCustomizePagedView) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dropTargetBar.getLayoutParams();
                // The margin is 25 pixels when the drag comes from AppsCustomizePagedView and 0
                // for any other source.
                layoutParams.topMargin = 25;
                dropTargetBar.setLayoutParams(layoutParams);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dropTargetBar.getLayoutParams();
                layoutParams.topMargin = 0;
                dropTargetBar.setLayoutParams(layoutParams);
            }
        }
        // A hardware layer keeps the animated translation or alpha cheap to redraw.
        setHardwareLayer(dropTargetBar);
        // The bar stays GONE while the debug overlay flag is on, but transitionAnimator still
        // runs.
        if (LauncherUtilities.isDebugOverlay) dropTargetBar.setVisibility(View.GONE);
        else dropTargetBar.setVisibility(View.VISIBLE);
        transitionAnimator.start();
        if (!resetPending && searchBar != null) {
            searchBar.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            dropTargetAnimator.start();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Get the individual components
        dropTargetBar = findViewById(R.id.drag_target_bar);
        infoTarget = (ButtonDropTarget) dropTargetBar.findViewById(R.id.info_target_text);
        editTarget = (ButtonDropTarget) dropTargetBar.findViewById(R.id.edit_target_text);
        deleteTarget = (ButtonDropTarget) dropTargetBar.findViewById(R.id.delete_target_text);
        infoTarget.setSearchDropTargetBar(this);
        editTarget.setSearchDropTargetBar(this);
        deleteTarget.setSearchDropTargetBar(this);

        // The assignment inside the condition stores the resource flag in useDownTransition before
        // the branch is chosen.
        if (useDownTransition = getResources().getBoolean(R.bool.config_useDropTargetDownTransition)) {
            translationDistance = ((DisplaySettings)LauncherAppState.getInstance(getContext())
                    .profileHolder.profile).searchBarHeight;
            // The start value is applied now, so the bar is already hidden before the first drag.
            dropTargetBar.setTranslationY(-translationDistance);
            transitionAnimator = AnimatorHelper
                    .createPropertyAnimator(dropTargetBar, "translationY", -translationDistance, 0f);
        } else {
            dropTargetBar.setAlpha(0f);
            transitionAnimator = AnimatorHelper.createPropertyAnimator(dropTargetBar, "alpha", 0f, 1f);
        }
        if (dropTargetBar == null) return;
        transitionAnimator.setInterpolator(interpolator);
        // The duration is 200 ms scaled by Launcher.durationScale; a scale of 0.5 gives 100 ms.
        transitionAnimator.setDuration((int) (Launcher.durationScale * 200.0F));
        transitionAnimator.addListener(new ViewAnimatorListener(dropTargetBar, 2));
    }

    @Override
    public final void onDragEnd() {
        if (!skipHide) {
            setHardwareLayer(dropTargetBar);
            // reverse() plays from the current point back to the hidden start value.
            transitionAnimator.reverse();
            if (!resetPending && searchBar != null) {
                searchBar.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                dropTargetAnimator.reverse();
            }
        } else {
            skipHide = false;
        }
        // The bar is set to GONE immediately, not when the reverse animation ends.
        dropTargetBar.setVisibility(View.GONE);
    }
}
