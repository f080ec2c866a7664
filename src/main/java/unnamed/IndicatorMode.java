package unnamed;

/**
 * What the page indicator shows: INIT before the first state, DEFAULT the search button when
 * enabled, PAGING the page markers, HIDDEN nothing.
 */
public enum IndicatorMode {
    INIT,
    DEFAULT,
    PAGING,
    HIDDEN
}
