package unnamed;

/**
 * A page change listener that is also told of the page the pager has settled on.
 */
public interface DefaultPageChangeListener extends PageChangeListener {
    void onPageChanged(int page);
}
