package com.jallevia.launcher;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The bubble with the current section letter shown beside the fast-scroll thumb. The list
 * draws it; this holds its state and fades it in and out.
 */
public final class BaseRecyclerViewFastScrollPopup {
    public Resources resources;
    public BaseRecyclerView recyclerView;
    public Drawable background;
    public Paint textPaint;
    public Rect bounds;
    public Rect invalidateRect;
    public Rect tmpRect;
    public Rect textBounds;
    public int size;
    public float alpha;
    public String sectionName;
    public boolean visible;
    public ObjectAnimator alphaAnimator;

    public void animateVisibility(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", visible ? 1.0F : 0.0F);
        alphaAnimator.setDuration(visible ? 200L : 150L);
        alphaAnimator.start();
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        recyclerView.invalidate(bounds);
    }

    public float getAlpha() {
        return alpha;
    }
}
