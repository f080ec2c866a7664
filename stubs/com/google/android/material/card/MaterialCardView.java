// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {
    public boolean i;

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void g(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    public void setBackgroundInternal(Drawable drawable) {
        super.setBackground(drawable);
    }

    public float getCardViewRadius() {
        return 0.0f;
    }

    public float getMaxCardElevation() {
        return getElevation();
    }

    /**
     * Fixed values here and in getUseCompatPadding below, unlike CardView, which returns what its
     * setters stored.
     */
    public boolean getPreventCornerOverlap() {
        return true;
    }

    public boolean getUseCompatPadding() {
        return false;
    }
}
