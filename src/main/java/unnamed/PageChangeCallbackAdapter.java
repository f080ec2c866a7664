/*
 * Keeps no state: each callback is passed on as soon as it arrives, and page and state values go
 * through unchanged.
 */
package unnamed;

/**
 * Passes a ViewPager2's page callbacks on to a ViewPager-style PageChangeListener.
 */
public final class PageChangeCallbackAdapter extends PagerCallback {
    public final int kind;
    public final PageChangeListener listener;

    public PageChangeCallbackAdapter(int kind, PageChangeListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The listener takes offset first, then page; the offset in pixels is dropped.
        this.listener.onPageScrolled(positionOffset, position);
    }

    @Override
    public void onPageSelected(int position) {
        this.listener.onPageSelected(position);
    }

    @Override
    public void onPageStateChanged(int state) {
        this.listener.onPageScrollStateChanged(state);
    }
}
