// Stand-in for AndroidX ViewPager2.OnPageChangeCallback (androidx.viewpager2:viewpager2).
package unnamed;

public abstract class BasePageChangeListener {
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
