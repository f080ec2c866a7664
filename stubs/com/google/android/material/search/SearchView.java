// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Adds only a bare view and an edit text, not the library's inflated layout.
 */
public class SearchView extends FrameLayout {
    public static final int D = 0;
    public final View g;
    public final EditText j;
    public final Transitions o = new Transitions();
    public Object B;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        g = new View(context);
        j = new EditText(context);
        addView(g);
        addView(j);
    }

    public final boolean g() {
        return getVisibility() == VISIBLE;
    }

    public final void i() {
        j.requestFocus();
    }

    public final void k() {
        setVisibility(VISIBLE);
    }

    public void setTransitionState(Object state) {
        B = state;
    }

    public static final class Transitions {
        public void k() {
        }
    }
}
