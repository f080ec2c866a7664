package unnamed;

/**
 * Told as a pager scrolls and settles. Pagers report the scroll either as offset then pixels or
 * as page then offset, so both forms are here.
 */
public interface PageChangeCallback {
    default void onPageScrolled(float positionOffset, int positionOffsetPixels) {
    }

    default void onPageScrolled(int position, float positionOffset) {
    }

    default void onPageSelected(int position) {
    }

    default void onPageScrollStateChanged(int state) {
    }
}
