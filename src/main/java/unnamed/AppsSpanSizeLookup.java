package unnamed;

/**
 * Span sizes of the all apps grid: app icons and folders (view types 1, 2 and 4) take one column, every other
 * row (section breaks, the empty search message) takes the whole row of numAppsPerRow columns.
 */
public final class AppsSpanSizeLookup extends GridSpanCalculator {
    public final AppsGridAdapter adapter;

    public AppsSpanSizeLookup(AppsGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        LoadTaskHolder items = this.adapter.items;
        if (items.isSearchResultEmpty()) {
            return items.numAppsPerRow;
        }
        int viewType = ((LayoutSpan) items.adapterItems.get(position)).end;
        return viewType == 1 || viewType == 2 || viewType == 4 ? 1 : items.numAppsPerRow;
    }
}
