package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.BaseScrollListener;

/**
 * A list that remembers the first scroll listener its own screen gave it, so that a behaviour
 * driving a header from the same scroll can hand every callback on to it.
 */
public class CustomRecyclerView extends RecyclerView {
    private BaseScrollListener scrollListener;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addOnScrollListener(BaseScrollListener listener) {
        super.addOnScrollListener(listener);
        if (this.scrollListener == null) {
            this.scrollListener = listener;
        }
    }

    public BaseScrollListener getScrollListener() {
        return this.scrollListener;
    }
}
