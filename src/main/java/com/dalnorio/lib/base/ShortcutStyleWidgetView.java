/*
 * Gives widget views the look of a launcher shortcut: one inflated title TextView shows a
 * fixed-size placeholder icon above its text in portrait, or to the left of it in landscape. The
 * constructor builds and styles that view. onMeasure then stretches it over the whole widget and
 * computes a top padding that centres the icon-and-text block vertically. When a drawable view has
 * been set, onMeasure also places and sizes that view over the icon area. Each use of the title
 * goes through getMWidgetTitleView, which throws while the field is still null.
 */
package com.dalnorio.lib.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.BaseWidgetView;
import unnamed.ColorUtils;
import unnamed.LauncherUtilities;

public abstract class ShortcutStyleWidgetView extends BaseWidgetView {
    public static Bitmap placeholderBitmap;
    public TextView titleView;
    public View drawableView;

    public ShortcutStyleWidgetView(Context context, AttributeSet attrs) {
        super(context);
        // The inflated layout is added as a child and then looked up again by id, so the stored
        // title view is whichever view in this hierarchy carries lib_widget_title.
        this.setMWidgetTitleView((TextView) this.getMInflater().inflate(R.layout.lib_shortcut_widgets, this, false));
        this.addView(this.getMWidgetTitleView());
        this.setMWidgetTitleView((TextView) this.findViewById(R.id.lib_widget_title));
        // The placeholder bitmap is static, created once at the launcher's icon size and shared by
        // every instance.
        if (placeholderBitmap == null) {
            placeholderBitmap = Bitmap.createBitmap(LauncherUtilities.maxIconWidth, LauncherUtilities.maxIconHeight, Bitmap.Config.ALPHA_8);
        }
        // Each instance wraps the shared bitmap in its own drawable. The bounds are set by hand
        // because setCompoundDrawables draws with the drawable's current bounds, not its intrinsic
        // size.
        BitmapDrawable appIcon = new BitmapDrawable(context.getResources(), placeholderBitmap);
        appIcon.getBounds().set(0, 0, LauncherUtilities.maxIconWidth, LauncherUtilities.maxIconHeight);
        // Portrait puts the icon in the top compound slot; onMeasure later reads that slot to size
        // the drawable view.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.getMWidgetTitleView().setCompoundDrawables(null, appIcon, null, null);
            this.getMWidgetTitleView().setCompoundDrawablePadding(0);
        } else {
            this.getMWidgetTitleView().setCompoundDrawables(appIcon, null, null, null);
            this.getMWidgetTitleView().setCompoundDrawablePadding(0);
        }

        this.getMWidgetTitleView().setTextSize(12.0F);
        this.getMWidgetTitleView().setText(this.getTitle());
        this.getMWidgetTitleView();
        // This pixel size replaces the 12 sp size set above, so the final text size is 12 px
        // whatever the screen density.
        this.getMWidgetTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.0F);
        this.getMWidgetTitleView().setTextColor(ColorStateList.valueOf(Color.WHITE));
        this.getMWidgetTitleView();
        // A zero radius removes any shadow the inflated layout may have defined.
        this.getMWidgetTitleView().setShadowLayer(0.0F, 0.0F, 0.0F, Color.TRANSPARENT);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public final TextView getMWidgetTitleView() {
        TextView titleView = this.titleView;
        if (titleView != null)
            return titleView;
        else {
            ColorUtils.throwUninitialized("mWidgetTitleView");
            throw null;
        }
    }

    public final void setMWidgetTitleView(TextView mWidgetTitleView) {
        this.titleView = mWidgetTitleView;
    }

    public View getDrawableView() {
        return this.drawableView;
    }

    public void setDrawableView(View drawableView) {
        this.drawableView = drawableView;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used as they are, whatever the mode, so the widget always takes
        // exactly the size offered by its parent.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
        // The title is given the widget's full size and measured with EXACTLY specs, so its text
        // layout exists before its height is read below.
        ViewGroup.LayoutParams lp = this.getMWidgetTitleView().getLayoutParams();
        lp.width = width;
        lp.height = height;
        width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        this.getMWidgetTitleView().measure(width, height);
        // Compound padding minus plain padding is the space the top and bottom drawables take,
        // plus their drawable padding. Example: 30 px of text and a 48 px icon give a block height
        // of 78.
        int textHeight = this.getMWidgetTitleView().getLayout().getHeight()
                + this.getMWidgetTitleView().getCompoundPaddingTop() - this.getMWidgetTitleView().getPaddingTop()
                + this.getMWidgetTitleView().getCompoundPaddingBottom() - this.getMWidgetTitleView().getPaddingBottom();
        if (textHeight > lp.height) {
            textHeight = lp.height;
        }

        // Example: a 200 px tall widget with a 78 px block gets a top padding of (200 - 78) / 2 =
        // 61. The clamp above keeps the block no taller than the widget.
        int center = (lp.height - textHeight) / 2;
        if (center < 0) {
            center = 0;
        }

        this.getMWidgetTitleView().setPadding(0, center, 0, 0);
        View view = this.getDrawableView();
        if (view != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // The drawable view's top margin equals the title's top padding, so it starts where
            // the icon starts.
            layoutParams.topMargin = center;
            center = this.getMWidgetTitleView().getCompoundDrawables()[1].getBounds().height();
            // The drawable view is measured as a square the size of the top icon's bounds, e.g. 48
            // by 48.
            view.measure(MeasureSpec.makeMeasureSpec(center, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(center, MeasureSpec.EXACTLY));
        }
    }

    public final BitmapDrawable getIconBackgroundDrawable() {
        return null;
    }
}
