package unnamed;

/**
 * Follows a tab strip: the selected and reselected tab, and the scroll offset while swiping between tabs.
 */
public interface TabSelectionListener {
    void onTabSelected(int position);

    void onTabReselected(int position);

    void onOffsetChanged(float offset, int position);
}
