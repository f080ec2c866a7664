// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.navigationrail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Extends FrameLayout directly and has no menu items.
 */
public class NavigationRailView extends FrameLayout {
    public Boolean g;
    public Boolean h;
    public Boolean i;

    public NavigationRailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
