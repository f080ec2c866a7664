// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.MenuItemData;

public class NavigationMenuItemView extends LinearLayout {
    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always null here, unlike Material, which returns the item passed to initialize.
     */
    public MenuItemData getItemData() {
        return null;
    }
}
