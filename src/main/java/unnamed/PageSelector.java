package unnamed;

/**
 * Moves a pager to a page.
 */
public interface PageSelector {
    void selectPage(int page);
}
