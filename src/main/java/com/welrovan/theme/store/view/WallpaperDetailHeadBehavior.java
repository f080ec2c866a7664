/*
 * Attaches to the first RecyclerView that CoordinatorLayout offers as a dependency. On that first
 * call it records the head view's layout params and current size, then adds a HeadScrollListener
 * that is given this behavior and the list. Later calls only confirm the dependency, so the
 * listener is added once.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.HeadScrollListener;

/**
 * Shrinks and fades the wallpaper detail's head view while the list below it scrolls.
 */
public class WallpaperDetailHeadBehavior extends CoordinatorLayout.Behavior<View> {
    public View target;
    public ViewGroup.LayoutParams targetParams;
    public float targetHeight;
    public float targetWidth;
    /**
     * 16 dp converted to pixels for the device's density.
     */
    public final float widthInset;

    public WallpaperDetailHeadBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.widthInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.getResources().getDisplayMetrics());
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (!(dependency instanceof RecyclerView)) {
            return false;
        }
        if (this.target == null) {
            this.target = child;
            this.targetParams = child.getLayoutParams();
            // The size is captured at the first dependency check; a head that has not been laid
            // out yet reads as 0.
            this.targetHeight = child.getHeight();
            this.targetWidth = child.getWidth();
            ((RecyclerView) dependency).addOnScrollListener(new HeadScrollListener(this, (RecyclerView) dependency));
        }
        // Every RecyclerView counts as a dependency, but only the first one gets the listener.
        return true;
    }
}
