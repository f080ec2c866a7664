// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class BottomSheetDragHandleView extends AppCompatImageView {
    public static final int j = 0;

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean a() {
        return false;
    }
}
