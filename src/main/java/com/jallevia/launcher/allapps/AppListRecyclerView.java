package com.jallevia.launcher.allapps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scrolling list of the app library's search page.
 */
public class AppListRecyclerView extends RecyclerView {
    public AppListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
