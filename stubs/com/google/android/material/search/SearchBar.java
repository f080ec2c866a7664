// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.Toolbar;

/**
 * Lays out no hint text, unlike the library's bar.
 */
public class SearchBar extends Toolbar {
    public View a;

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getCenterView() {
        return a;
    }
}
