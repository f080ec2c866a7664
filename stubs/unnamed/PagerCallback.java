// Stand-in for AndroidX ViewPager2 (androidx.viewpager2:viewpager2), internal class under a plain name.
package unnamed;

public abstract class PagerCallback {
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    public void onPageStateChanged(int state) {
    }
}
