/*
 * Extends SettingsHolder. Once the parent has built its target DisplaySettings, the constructor
 * points six alias fields at that object and fills folder and drawer grid sizes from ThemePrefs.
 * It also copies the computed column count, row count and available pixel size into further
 * fields, and attaches a new FontConfig. On first run, detected by a stored default of zero, it
 * saves the computed grid as the drawer defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * The device grid profile that LauncherAppState keeps. The DisplaySettings it computes is the
 * target, and is also reachable under the names the views read it by.
 */
public final class MetricsHolder extends SettingsHolder {
    public final Object metrics;
    public final Object profile;
    public final Object current;
    public final Object cellMetrics;
    public final Object displaySettings;
    public final Object value;

    public MetricsHolder(Context context, Resources resources, int minWidth, int minHeight, int width, int height, int availableWidth, int availableHeight) {
        super(context, resources, minWidth, minHeight, width, height, availableWidth, availableHeight);
        // All six fields refer to one object, so a change made through any of them shows through
        // the others.
        this.metrics = this.profile = this.current = this.cellMetrics = this.displaySettings = this.value = this.target;
        DisplaySettings grid = (DisplaySettings) this.target;
        // The three folder column fields get the same preference value, and the two row fields
        // below do too, so they start equal.
        grid.numFolderColumns = grid.folderColumns = grid.maxFolderColumns = ThemePrefs.getMaxFolderGridColumnSize(context);
        grid.folderRows = grid.maxFolderRows = ThemePrefs.getMaxFolderGridRowSize(context);
        grid.value = new FontConfig();
        // A stored 0 means no default has been saved yet. Writing only then keeps the grid
        // computed on the first run as the lasting default.
        if (ThemePrefs.getIntPreference(context, "pref_drawer_grid_cloumn_sizepref_default_size") == 0) {
            ThemePrefs.putIntPreference(context, (int) grid.numColumns, "pref_drawer_grid_cloumn_sizepref_default_size");
            ThemePrefs.putIntPreference(context, (int) grid.numRows, "pref_drawer_grid_row_sizepref_default_size");
            // For landscape the counts are swapped: numRows is stored under the column key and
            // numColumns under the row key.
            ThemePrefs.putIntPreference(context, (int) grid.numRows, "pref_drawer_landscape_grid_cloumn_sizepref_default_size");
            ThemePrefs.putIntPreference(context, (int) grid.numColumns, "pref_drawer_landscape_grid_row_sizepref_default_size");
        }
        // numColumns and numRows are truncated to int, the same casts used for the defaults above.
        grid.columns = (int) grid.numColumns;
        grid.rows = (int) grid.numRows;
        grid.width = grid.availableWidthPx;
        grid.height = grid.availableHeightPx;
        // Each drawer size is read once and assigned to several fields that start out equal: three
        // for portrait, two for landscape.
        grid.allAppsColumns = grid.drawerCountX = grid.drawerColumns = ThemePrefs.getDrawerGridColumnSize(context);
        grid.allAppsRows = grid.drawerCountY = grid.drawerRows = ThemePrefs.getDrawerGridRowSize(context);
        grid.drawerLandCountX = grid.drawerLandColumns = ThemePrefs.getDrawerLandscapeGridColumnSize(context);
        grid.drawerLandCountY = grid.drawerLandRows = ThemePrefs.getDrawerLandscapeGridRowSize(context);
    }
}
