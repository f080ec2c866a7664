/*
 * A TextView used as a tab that lets FocusNavigator handle key presses before normal TextView key
 * handling.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Extension of tab view which implements key-bindings
 */
public class AccessibleTabView extends TextView {
    public AccessibleTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccessibleTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * FocusNavigator gets each key-down first; the TextView default runs only when it returns
     * false.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return FocusNavigator.handleKeyEvent(this, keyCode, event)
                || super.onKeyDown(keyCode, event);
    }

    /**
     * Key-up goes through the same check, so the navigator sees both halves of a key press.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        return FocusNavigator.handleKeyEvent(this, keyCode, event)
                || super.onKeyUp(keyCode, event);
    }
}
