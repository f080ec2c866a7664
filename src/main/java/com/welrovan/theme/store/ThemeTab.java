/*
 * Draws a horizontal tab strip with a rounded indicator bar under the current tab and moves the
 * bar as a ViewPager scrolls. addTab inflates each ThemeTabItem and appends it left to right.
 * onMeasure fixes the bar's vertical position, and onLayout sets its horizontal span once. Page
 * callbacks then move it: onPageScrolled slides it between neighbouring tabs, onPageSelected
 * records the index and the idle state snaps it to that tab. Nothing is drawn until setViewPager
 * runs.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jallevia.ripple.layout.RippleView;
import com.model.x.launcher.R;

import unnamed.OnRippleCompleteListener;
import unnamed.PageChangeListener;

public class ThemeTab extends LinearLayout implements PageChangeListener {
    /**
     * Set only by setViewPager; onDraw draws the bar only while it is true.
     */
    public boolean pagerAttached = false;
    public int currentIndex;
    public int indicatorColor;

    public int selectedTextColor;
    public int unselectedTextColor;
    public int indicatorHeight;
    public int indicatorRadius;
    public final int indicatorMaxWidth;
    public int measuredWidth;
    /**
     * Title insets keep the bar over the text rather than the whole tab. Each addTab overwrites
     * them, so the last tab's padding applies to every tab.
     */
    public int textPaddingLeft;
    public int textPaddingRight;
    /**
     * Live bar bounds in this view's pixels: top and bottom come from onMeasure, left and right
     * from the tab positions.
     */
    public final RectF indicatorRect;
    public final RectF tempRect;
    public final Paint indicatorPaint;
    public final Context context;
    /**
     * Lets onLayout place the bar only on the first layout pass.
     */
    public boolean laidOut;

    public ThemeTab(Context context) {
        this(context, null);
    }

    public ThemeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorColor = Color.BLACK;
        selectedTextColor = Color.BLACK;
        unselectedTextColor = Color.GRAY;
        indicatorHeight = 6;
        indicatorRadius = 3;
        tempRect = new RectF();

        currentIndex = 0;
        laidOut = false;
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        // Forced left-to-right, so child i sits left of child i+1 as onPageScrolled expects.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // A LinearLayout skips onDraw by default; clearing this flag lets the indicator be drawn.
        setWillNotDraw(false);

        // Resource colours and sizes replace the defaults set above.
        int tmpSelectedTextColor = getResources().getColor(R.color.theme_top_tab_selected_color);
        int tmpUnselectedTextColor = getResources().getColor(R.color.theme_top_tab_unselected_color);
        int tmpIndicatorColor = getResources().getColor(R.color.theme_top_tab_indicator_color);
        selectedTextColor = tmpSelectedTextColor;
        unselectedTextColor = tmpUnselectedTextColor;
        indicatorColor = tmpIndicatorColor;


        indicatorRadius = getResources().getDimensionPixelOffset(R.dimen.theme_top_tab_indicator_radius);
        indicatorHeight = getResources().getDimensionPixelOffset(R.dimen.theme_top_tab_indicator_height);
        indicatorMaxWidth = getResources().getDimensionPixelOffset(R.dimen.theme_top_tab_indicator_max_width);
        indicatorRect = new RectF();
        indicatorPaint = new Paint();
        indicatorPaint.setColor(indicatorColor);
    }

    /**
     * The one-argument ThemeTabItem constructor does not inflate, so context, id and title are set
     * before initView builds the view. The listener is attached to the tab's RippleView.
     */
    public final void addTab(int id, String title, OnRippleCompleteListener listener) {
        ThemeTabItem tabItem = new ThemeTabItem(context);
        tabItem.context = context;
        tabItem.tabId = id;
        tabItem.title = title;
        tabItem.initView();

        RippleView rippleView = (RippleView) tabItem.findViewById(R.id.theme_tab_rv);
        TextView titleView = (TextView) tabItem.findViewById(R.id.textview);

        textPaddingLeft = titleView.getPaddingLeft();
        textPaddingRight = titleView.getPaddingRight();
        rippleView.setOnRippleCompleteListener(listener);
        addView(tabItem, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Before the first layout the child's bounds may still be zero; onLayout places the bar
        // again once.
        updateIndicator(getChildAt(currentIndex));
    }

    @Override
    public final void onPageSelected(int position) {
        currentIndex = position;
    }

    /**
     * Spans the bar over v's text area inside its padding. A null view, such as an index with no
     * tab yet, leaves the bar unchanged.
     */
    public final void updateIndicator(View v) {
        if (v == null)
            return;
        indicatorRect.left = v.getLeft() + textPaddingLeft;
        indicatorRect.right = v.getRight() - textPaddingRight;
        invalidate();
    }

    @Override
    public final void onPageScrolled(float v, int position) {
        View selectedTab = getChildAt(position);
        View nextTab = getChildAt(position + 1);

        if (nextTab != null) {
            float diffLeft = nextTab.getLeft() - selectedTab.getLeft();
            float diffRight = nextTab.getRight() - selectedTab.getRight();
            indicatorRect.left = selectedTab.getLeft() + textPaddingLeft + diffLeft * v;
            indicatorRect.right = selectedTab.getRight() - textPaddingRight + diffRight * v;
            invalidate();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // When scrolling stops, the bar snaps exactly onto the tab that onPageSelected recorded.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            updateIndicator(getChildAt(currentIndex));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pagerAttached) {
            // Example: a 200 px bar with a 120 px cap gives 40, so the bar is drawn from left+40
            // to right−40, 120 px wide.
            float indicatorMaxHalfWidth = (indicatorRect.width() - (float) indicatorMaxWidth) / 2;

            // Cap the indicator at its maximum width, centred on the tab
            if (indicatorRect.width() > indicatorMaxWidth) {
                tempRect.set(indicatorRect.left + indicatorMaxHalfWidth, indicatorRect.top, indicatorRect.right - indicatorMaxHalfWidth, indicatorRect.bottom);
                canvas.drawRoundRect(tempRect, indicatorRadius, indicatorRadius, indicatorPaint);
            } else {
                canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint);
            }

        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (laidOut) return;
        updateIndicator(getChildAt(currentIndex));
        laidOut = true;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Skips a zero-size pass. Otherwise the bar sits at the bottom inside the padding: height
        // 120, padding 0 and indicatorHeight 6 give top 114 and bottom 120.
        if (measuredWidth > 0 && measuredHeight > 0) {
            indicatorRect.bottom = measuredHeight - getPaddingBottom();
            indicatorRect.top = indicatorRect.bottom - indicatorHeight;
        }
    }

    /**
     * Restyles every tab title, using the selected colour and appearance for currentTab and the
     * unselected ones for the rest. Children without a title view are skipped, and an out-of-range
     * index leaves every tab unselected.
     */
    public void setCurrentTab(int currentTab) {
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            TextView title = (TextView) child.findViewById(R.id.textview);

            if (title == null)
                continue;

            // 改变tab的选中状态
            if (i == currentTab) {
                title.setTextColor(selectedTextColor);
                title.setTextAppearance(R.style.themeTopTabSelectedTextAppearance);
            } else {
                title.setTextColor(unselectedTextColor);
                title.setTextAppearance(R.style.themeTopTabUnSelectedTextAppearance);
            }
        }
    }

    /**
     * Passes this strip to pager.b, then enables drawing and places the bar on the current tab.
     */
    public void setViewPager(ViewPager pager) {
        pager.b(this);
        pagerAttached = true;
        updateIndicator(getChildAt(currentIndex));
    }
}
