package unnamed;

/**
 * Reports each page a pager settles on to onPageChanged, which subclasses override.
 */
public class PageChangeHandler implements PageChangeListener {
    public final int kind;

    public PageChangeHandler(int kind) {
        this.kind = kind;
    }

    public void onPageChanged(int page) {
    }

    @Override
    public void onPageScrolled(float positionOffset, int position) {
    }

    @Override
    public void onPageSelected(int position) {
        onPageChanged(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
