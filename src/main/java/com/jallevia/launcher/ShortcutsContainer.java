package com.jallevia.launcher;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The icon layer inside a cell layout, as the icons see their parent.
 */
public abstract class ShortcutsContainer extends ViewGroup {
    public ShortcutsContainer(Context context) {
        super(context);
    }
}
