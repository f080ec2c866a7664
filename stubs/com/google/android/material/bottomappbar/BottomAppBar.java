// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    public static final int u0 = 0;
    public Animator W;
    public Animator a0;
    public boolean j0;
    public boolean k0;
    public boolean l0;
    public int p0;
    public int q0;
    public int r0;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void H() {
        requestLayout();
    }

    public final void I() {
        invalidate();
    }
}
