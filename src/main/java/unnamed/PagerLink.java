package unnamed;

/**
 * The pager that moves on when the page-forward accessibility action is performed on another
 * pager.
 */
public final class PagerLink {
    public final Object viewPager;

    public PagerLink(Object viewPager) {
        this.viewPager = viewPager;
    }
}
