/*
 * Builds a compact "Search" button in code: a centred horizontal row holding a search icon and a
 * label inside this FrameLayout. Both are tinted from indicatorColor. Tapping asks the hosting
 * Launcher to start a search. onMeasure pins the height to 32 dp unless the parent sets an exact
 * height. setIndicatorColor works out whether the colour is dark and tints again.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.Bezier;

public class SearchButtonView extends FrameLayout implements View.OnClickListener {
    public final TextView label;
    public final LinearLayout contentLayout;
    public final ImageView icon;
    public int indicatorColor = Color.WHITE;
    public boolean lightIndicator = false;

    public SearchButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int i;
        Context context2 = getContext();
        float density = getContext().getResources().getDisplayMetrics().density;
        LinearLayout linearLayout = new LinearLayout(context2);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        // The padding is 16 dp on the sides and 7 dp above and below. The icon reuses the 16 dp
        // value as its square size; at density 2 that gives 32 px and 14 px.
        int barPadding = (int) (16.0f * density);
        int barPadding2 = (int) (7.0f * density);
        linearLayout.setPadding(barPadding, barPadding2, barPadding, barPadding2);

        ImageView imageView = new ImageView(context2);
        android.widget.LinearLayout.LayoutParams layoutParams1 = new android.widget.LinearLayout.LayoutParams(barPadding, barPadding);
        imageView.setLayoutParams(layoutParams1);
        imageView.setImageResource(R.drawable.ic_search_light);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        TextView textView = new TextView(context2);
        android.widget.LinearLayout.LayoutParams layoutParams2 = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMarginStart((int) (6.0f * density));
        textView.setLayoutParams(layoutParams2);
        textView.setText("Search");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        textView.setSingleLine();

        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        android.widget.FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER;
        addView(linearLayout, layoutParams3);
        this.icon = imageView;
        this.label = textView;
        this.contentLayout = linearLayout;
        setOnClickListener(this);
        // Here lightIndicator is still false and indicatorColor is still white, so both branches
        // give a white tint.
        if (this.lightIndicator) {
            i = Color.WHITE;
        } else {
            i = this.indicatorColor;
        }
        this.icon.setColorFilter(i);
        this.label.setTextColor(i);
    }

    public SearchButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchButtonView(Context context) {
        this(context, null);
    }

    public View getContentView() {
        return this.contentLayout;
    }

    @Override
    public final void onClick(View v) {
        // Does nothing when the context is not a Launcher.
        Context context = getContext();
        if (context instanceof Launcher) {
            ((Launcher) context).onSearchRequested();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Context context = getContext();
        int searchButtonHeight = (int) (context.getResources().getDisplayMetrics().density * 32.0f);
        // The height is forced only under AT_MOST or UNSPECIFIED specs, and the width is kept. At
        // density 3 the button becomes 96 px tall.
        if (getMeasuredHeight() != searchButtonHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), searchButtonHeight);
        }
    }

    public void setIndicatorColor(int indicatorColor) {
        int i;
        this.indicatorColor = indicatorColor;
        // Dark colours (by luminance) get a white icon and label
        this.lightIndicator = indicatorColor == Color.BLACK || indicatorColor == -13619152 || Bezier.multiplyAddDivide(Color.blue(indicatorColor), 0.114d, (((double) Color.green(indicatorColor)) * 0.587d) + (((double) Color.red(indicatorColor)) * 0.299d), 255.0d) < 0.3d;
        // A dark indicator tints the icon and label white; any other indicator tints them with the
        // colour itself.
        if (this.lightIndicator) {
            i = Color.WHITE;
        } else {
            i = this.indicatorColor;
        }
        this.icon.setColorFilter(i);
        this.label.setTextColor(i);
    }
}
