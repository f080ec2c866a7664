/*
 * A horizontal LinearLayout that only sets its orientation. Its public fields are left for other
 * code to fill, and OnMenuItemClick declares h, which takes a swipe layout, a position, a menu id
 * and a direction.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.o;

public class SwipeMenuView extends LinearLayout {
    public SwipeMenuLayout a;
    public o b;
    public int c;
    public OnMenuItemClick d;

    public interface OnMenuItemClick {
        void h(SwipeMenuLayout layout, int position, int menuId, int direction);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
