/*
 * Centred horizontal row of tabs where choosing a tab plays a scale animation. The new tab dips to
 * 0.8, overshoots to 1.3 and settles at 1.2, while the previous tab shrinks from 1.2 back to 1.0.
 * A selection comes from setSelectItem or from a click on a tab, whose view tag must be its
 * Integer index. Both paths record selectedIndex, cancel any running set and start a new one from
 * createSelectAnimator, which also moves currentIndex. The constructor reads the styled
 * attributes, keeping mode and resolving the selected and unselected colours.
 */
package com.gallerio.compat.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.IndexedAnimatorListener;
import unnamed.OnItemSelectListener;
import unnamed.TabScaleAnimatorListener;
import unnamed.ThemeAttributes;

public class BottomTabView extends LinearLayout implements View.OnClickListener {
    public final ArrayList tabViews;
    public final ArrayList tabTitles;
    /**
     * Read from attribute index 2, and 0 when it is not set.
     */
    public final int mode;
    /**
     * Both start at -1, meaning no tab. The first selection therefore animates only the new tab,
     * since no previous tab is enlarged.
     */
    public int currentIndex = -1;
    public int selectedIndex = -1;
    public AnimatorSet animatorSet;

    public BottomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, ThemeAttributes.bottomTabViewAttrs);
        this.mode = array.getInt(2, 0);
        array.getDimensionPixelSize(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0F, this.getContext().getResources().getDisplayMetrics()));
        array.getDimensionPixelSize(4, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, this.getContext().getResources().getDisplayMetrics()));
        array.getColorStateList(1);
        ColorStateList normalColor = array.getColorStateList(3);
        // Without a colour list at index 3, a two-state list is built from the single colour there
        // for the selected state, and gray for all other states. The empty state set matches any
        // state, so it must come last.
        if (normalColor == null) {
            int selectedColor = array.getColor(3, -9275650);
            int unselectColor = Color.GRAY;
            int[] colors = new int[]{selectedColor, unselectColor};
            int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[0]};
            normalColor = new ColorStateList(states, colors);
        }
        array.recycle();
        this.tabViews = new ArrayList();
        this.tabTitles = new ArrayList();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
    }

    public void setSelectItem(int index) {
        // Out-of-range indices and the tab already selected are ignored; with no tabs, every call
        // is ignored.
        if (index >= 0 && index < this.tabViews.size() && this.selectedIndex != index) {
            this.selectedIndex = index;
            AnimatorSet animatorSet = this.createSelectAnimator(index);
            // The running set is cancelled before it is replaced, so a quick second selection
            // stops the first animation instead of overlapping it.
            if (this.animatorSet != null) {
                this.animatorSet.cancel();
                this.animatorSet = null;
            }

            this.animatorSet = animatorSet;
            this.animatorSet.addListener(new IndexedAnimatorListener(1, this));

            this.animatorSet.start();
        }

    }

    public final AnimatorSet createSelectAnimator(int selectedIndex) {
        int prevIndex = this.currentIndex;
        this.currentIndex = selectedIndex;
        ObjectAnimator curAnim;
        if (prevIndex >= 0) {
            // The previous tab shrinks linearly from 1.2 to 1.0 over 300 ms.
            PropertyValuesHolder[] holders = new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2F, 1.0F), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2F, 1.0F)};
            ObjectAnimator prevAnim = ObjectAnimator.ofPropertyValuesHolder(this.tabViews.get(prevIndex), holders);
            prevAnim.setDuration(300L).setInterpolator(new LinearInterpolator());
            curAnim = prevAnim;
        } else {
            curAnim = null;
        }

        // The four keyframes are spread evenly over 400 ms: 1.0 at 0 ms, 0.8 at about 133 ms, 1.3
        // at about 267 ms and 1.2 at 400 ms.
        PropertyValuesHolder[] holders = new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F, 0.8F, 1.3000001F, 1.2F), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F, 0.8F, 1.3000001F, 1.2F)};
        ObjectAnimator downAnim = ObjectAnimator.ofPropertyValuesHolder(this.tabViews.get(selectedIndex), holders);
        downAnim.setDuration(400L).setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        // Calling play once for each animator starts them together; the 300 ms shrink ends before
        // the 400 ms grow.
        animatorSet.play(downAnim);
        if (curAnim != null) {
            animatorSet.play(curAnim);
        }

        // The listener gets both the new and the previous index, and the previous index is -1 on
        // the first selection.
        animatorSet.addListener(new TabScaleAnimatorListener(this, selectedIndex, prevIndex));
        return animatorSet;
    }

    @Override
    public final void onClick(View v) {
        // Clicks from views without an Integer tag are ignored.
        if (v.getTag() instanceof Integer) {
            int selectedIndex = (Integer) v.getTag();
            if (this.selectedIndex != selectedIndex) {
                // Unlike setSelectItem, this path cancels the running set before
                // createSelectAnimator runs, and checks again afterwards.
                if (this.animatorSet != null) {
                    this.animatorSet.cancel();
                    this.animatorSet = null;
                }

                this.selectedIndex = selectedIndex;
                AnimatorSet animatorSet = this.createSelectAnimator(selectedIndex);
                if (this.animatorSet != null) {
                    this.animatorSet.cancel();
                    this.animatorSet = null;
                }

                this.animatorSet = animatorSet;
                this.animatorSet.addListener(new IndexedAnimatorListener(1, this));
                this.animatorSet.start();
            }

        }
    }
}
