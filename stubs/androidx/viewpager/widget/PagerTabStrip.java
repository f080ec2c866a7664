// Stand-in for AndroidX ViewPager (androidx.viewpager:viewpager).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PagerTabStrip extends LinearLayout {
    public ViewPager a;
    public ViewPager mPager;

    public PagerTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Non-ViewPager parents are ignored; the library throws IllegalStateException.
        if (getParent() instanceof ViewPager) {
            a = mPager = (ViewPager) getParent();
        }
    }
}
