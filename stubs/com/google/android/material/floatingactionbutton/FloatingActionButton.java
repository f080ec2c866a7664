// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public final ExpandedState o = new ExpandedState();

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class ExpandedState {
        public boolean a;
    }
}
