/*
 * A coordinator Behavior that builds an OverScroller from the context and overrides no callbacks,
 * so it lays out and scrolls like the default.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class WallpaperDetailScrollBehavior extends CoordinatorLayout.Behavior<View> {
    public final OverScroller scroller;

    public WallpaperDetailScrollBehavior(Context context, AttributeSet attrs) {
        this.scroller = new OverScroller(context);
    }
}
