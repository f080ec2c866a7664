// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

/**
 * Shows no menu or header, unlike the library's view.
 */
public class NavigationView extends ScrimInsetsFrameLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
