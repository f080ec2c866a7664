/*
 * Works as an ImageView-based spinner: a click opens or closes a drop-down popup, unless a click
 * listener is set and the view is not selected, in which case that listener gets the click. The
 * popup is set up lazily by running a SpinnerPopupSetup on the first toggle, and toggleDropDown
 * relies on that run leaving popupWindow set. The constructor reads the drop-down width, resource
 * id and text items from styled attributes, and applyTint colours the popup background by night
 * mode. Selection and adapter setters only store values; the adapter reaches the popup at once
 * only if it already exists.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.x.launcher.R;

import unnamed.BaseChip;
import unnamed.DropDownItemCallback;
import unnamed.SpinnerAdapter;
import unnamed.SpinnerPopupSetup;
import unnamed.SpinnerPopupWindow;
import unnamed.ThemeAttributes;
import unnamed.ThemePrefs;

public class SimpleSpinner extends ImageView implements View.OnClickListener {
    public SpinnerAdapter spinnerAdapter;
    public SpinnerPopupWindow popupWindow;
    public FrameLayout anchorView;
    public int selectedPosition = -1;
    public final Rect tempRect = new Rect();

    /**
     * External click listener; setOnClickListener stores it here instead of registering it with
     * the View.
     */
    public View.OnClickListener clickListener = null;

    public DropDownItemCallback dropDownListener = null;
    public final CharSequence[] textItems;

    public SimpleSpinner(Context context) {
        this(context, null);
    }

    public SimpleSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.normalColor = Color.WHITE;
        this.popupHelper = null;
        this.popupInitialized = false;
        // The view always registers itself, so every click goes through onClick.
        super.setOnClickListener(this);
        this.selectedColor = this.getResources().getColor(R.color.color_dark_level_1);
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, ThemeAttributes.colorAttrs, defStyleAttr, 0);
        // Width defaults to WRAP_CONTENT and the resource id to 0 when the attributes are absent;
        // the text array can be null.
        dropDownWidth = styledAttrs.getLayoutDimension(3, ViewGroup.LayoutParams.WRAP_CONTENT);
        dropDownResId = styledAttrs.getResourceId(0, 0);
        textItems = styledAttrs.getTextArray(4);
        // Built before recycle, while the constructor's attrs and style are still at hand; it
        // first runs on the first toggle.
        popupHelper = new SpinnerPopupSetup(this, context, attrs, defStyleAttr);
        styledAttrs.recycle();
    }

    public final int normalColor;

    public final int selectedColor;

    public SpinnerPopupSetup popupHelper;

    public boolean popupInitialized;

    /**
     * Dereferences popupWindow, so it needs the popup already set up; night mode tints with
     * color_dark_level_1, otherwise with white, filling a BaseChip or else multiplying a colour
     * filter.
     */
    public static void applyTint(SimpleSpinner spinner) {
        int normalColor = spinner.normalColor;
        int selectedColor = spinner.selectedColor;
        Drawable popupBackground = spinner.popupWindow.getBackground();
        if (popupBackground != null) {
            if (ThemePrefs.isNightModeEnabled(spinner.getContext())) {
                if (popupBackground instanceof BaseChip) {
                    ((BaseChip) popupBackground).setFillColor(ColorStateList.valueOf(selectedColor));
                } else {
                    popupBackground.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
                }
            } else {
                if (popupBackground instanceof BaseChip) {
                    ((BaseChip) popupBackground).setFillColor(ColorStateList.valueOf(normalColor));
                } else {
                    popupBackground.setColorFilter(normalColor, PorterDuff.Mode.MULTIPLY);
                }
            }
        }
    }

    public final int dropDownWidth;

    public final int dropDownResId;

    /**
     * The first call runs the setup once and then opens the popup, since it is not yet showing.
     */
    public final void toggleDropDown(View anchorView) {
        if (!this.popupInitialized) {
            this.popupHelper.run();
            this.popupInitialized = true;
        }
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        } else {
            this.popupWindow.setAnchorView(anchorView);
            this.popupWindow.show();
        }
    }

    /**
     * 0 when no adapter is set.
     */
    public int getDropDownCount() {
        return this.spinnerAdapter != null ? this.spinnerAdapter.getCount() : 0;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    @Override
    public final void onClick(View view) {
        // A selected view always toggles the drop-down; an unselected one does so only when no
        // external listener is set.
        if (view.isSelected() || this.clickListener == null) {
            this.toggleDropDown(view);
        } else {
            this.clickListener.onClick(view);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses a showing popup so it does not stay up after the view leaves its window.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    public void setNextSelectedPositionInt(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnDropDownListener(DropDownItemCallback callback4) {
        this.dropDownListener = callback4;
    }

    /**
     * Only stores the position and asks for layout and redraw; dropDownListener is not called.
     */
    public void setSelection(int position) {
        this.setNextSelectedPositionInt(position);
        this.requestLayout();
        this.invalidate();
    }

    public void setSpinnerAdapter(SpinnerAdapter adapter) {
        this.spinnerAdapter = adapter;
        // Before the popup exists the adapter is only stored here.
        if (this.popupWindow != null) {
            this.popupWindow.setAdapter(adapter);
        }
    }
}
