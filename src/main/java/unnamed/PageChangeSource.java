package unnamed;

/**
 * A paged view that can be moved to a page and reports the page it shows.
 */
public interface PageChangeSource {
    void snapToPage(int page);

    void setOnChangeListener(PageChangeListener listener);
}
