/*
 * Overrides three hooks of the staggered grid layout manager so that any Exception thrown by the
 * inherited helpers they call is caught and discarded. k0 calls a1 with true as its last argument
 * and simply returns on failure, while x0 and z0 both pass scrollBy to h1 and report 0 when it
 * throws.
 */
package com.welrovan.theme.store.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.l;

import unnamed.RecyclerState;

/**
 * A StaggeredGridLayoutManager that swallows exceptions thrown while laying out
 * or scrolling children instead of crashing.
 */
public final class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public SafeStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void k0(l recycler, RecyclerState state) {
        try {
            a1(recycler, state, true);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final int x0(int scrollBy, RecyclerState state, l recycler) {
        // Each getClass() call throws NullPointerException for a null argument before the try
        // block, so null arguments are not swallowed.
        recycler.getClass();
        state.getClass();
        try {
            return h1(scrollBy, state, recycler);
        } catch (Exception ignored) {
            return 0;
        }
    }

    @Override
    public final int z0(int scrollBy, RecyclerState state, l recycler) {
        recycler.getClass();
        state.getClass();
        // Same body as x0, so the behaviour and the zero returned on failure are identical.
        try {
            return h1(scrollBy, state, recycler);
        } catch (Exception ignored) {
            return 0;
        }
    }

    public SafeStaggeredGridLayoutManager() {}
}
