// Stand-in for AndroidX ViewPager (androidx.viewpager:viewpager), internal class under a plain name.
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewPager viewPager, int position);

    public abstract void destroyItem(ViewPager viewPager, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);
}
