package unnamed;

/**
 * A screen that follows the pages of its tab pager.
 */
public interface PageSelectionListener extends PageChangeListener {
}
