/*
 * Holds one device grid profile as public mutable fields: preset float values from the
 * constructor, plus pixel sizes for cells, icons, hotseat, folders and drawer that start at zero.
 * updateAvailableDimensions orders the real screen size by orientation. It also derives content
 * height from pageIndicatorHeightPx and icon height from iconSizePx, so those two fields must be
 * set before it runs. getWorkspacePadding, calculateWorkspaceMargin and updateHotseatLayout
 * combine edgeMarginPx, workspaceMarginPx and hotseatBarHeightPx with preference multipliers read
 * as strings, where unparsable text counts as 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import java.util.ArrayList;

/**
 * Device grid profile: the launcher's cell, icon, dock, folder and drawer sizes for the current
 * screen, plus the preset values (width and height in dp, rows, columns, icon and text size) that
 * SettingsHolder interpolates between.
 */
public class DisplaySettings {
    public SettingsListener listener;
    public int count;
    public int width;
    public int height;
    public boolean enabled;
    public Object value;
    public ArrayList<DisplaySettings> entries;

    public float widthDps;
    public float heightDps;
    public float numRows;
    public float numColumns;
    public float iconSize;
    public float iconTextSize;
    public float numHotseatIcons;
    public float hotseatIconSize;
    public float hotseatIconScale;
    public float iconSizeDp;
    public float iconTextSizeSp;
    public float textSize;
    public float defaultTextSize;
    public float desktopTextSize;
    public float drawerTextSize;
    public float drawerSmallTextSize;
    public float drawerLabelTextSize;
    public float folderTextSize;
    /**
     * updateHotseatLayout resets this to 1.0 on every call, so any other scale lasts only until
     * then.
     */
    public float paddingScale = 1.0f;

    public boolean isLandscape;
    public boolean isTablet;
    public boolean isLargeTablet;
    public boolean isLargeScreen;
    public boolean transposeLayoutWithOrientation;
    public boolean compactOverviewPages;
    public boolean hideDockLabel;
    public boolean showHotseatLabel;
    public boolean hotseatSearchEnabled;
    public boolean hasCustomPadding;
    public boolean mirrored;
    public boolean largeFolderPreview;
    public boolean alignPreviewToIcon;

    public int widthPx;
    public int heightPx;
    public int availableWidth;
    public int availableWidthPx;
    public int availableHeightPx;
    public int contentHeightPx;
    public int edgeMarginPx;
    public int edgePadding;
    public int workspaceMarginPx;
    public int workspacePaddingTopOffset;
    public int pageIndicatorHeightPx;
    public int hotseatPageIndicatorHeightPx;
    public int iconSizePx;
    public int baseIconSizePx;
    public int iconHeight;
    public int iconHeightPx;
    public int iconTextSizePx;
    public int iconDrawablePaddingPx;
    public int cellWidth;
    public int cellWidthPx;
    public int cellHeightPx;
    public int cellPadding;
    public int cellContentHeight;
    public int cellHorizontalPadding;
    public int columns;
    public int rows;
    public int gap;
    public int topPadding;
    public int titleHeight;
    public int heightPadding;
    public int rowItemCount;
    public int screenWidthKey;
    public int calendarItemTextSize;
    public int allAppsRows;
    public int allAppsColumns;
    public int drawerRows;
    public int drawerColumns;
    public int drawerLandRows;
    public int drawerLandColumns;
    public int drawerCountX;
    public int drawerCountY;
    public int drawerLandCountX;
    public int drawerLandCountY;
    public int maxFolderRows;
    public int maxFolderColumns;
    public int folderRows;
    public int folderColumns;
    public int numFolderColumns;
    public int folderCellWidth;
    public int folderCellHeight;
    public int folderCellWidthPx;
    public int folderCellHeightPx;
    public int folderIconSizePx;
    public int folderBackgroundOffset;
    public int folderIconStyle;
    public int numDockIcons;
    public int hotseatIconSizePx;
    public int hotseatAllAppsRank;
    public int hotseatBarSize;
    public int hotseatBarHeightPx;
    public int hotseatCellWidthPx;
    public int hotseatCellHeightPx;
    public int hotseatEdgePadding;
    public int hotseatSidePadding;
    public int bottomMarginDefault;
    public int widthMarginDefault;
    public int searchBarHeight;
    public int searchBarMaxWidthPx;
    public int searchBarHeightPx;
    public int searchBarWidthPx;
    public int searchBarSpaceHeightPx;
    public int iconLabelMode;
    public int drawerLabelMode;
    public int iconTypefaceStyle;
    public int typefaceStyle;

    public Typeface iconTypeface;
    public Typeface typeface;
    public Rect defaultWidgetPadding;
    public BadgeRenderer badgeRenderer;

    public DisplaySettings() {
    }

    /**
     * Stores only the eight preset values; every pixel field stays 0 and every flag false, so
     * isDrawerHidden reports true on a profile built this way.
     */
    public DisplaySettings(float widthDps, float heightDps, float numRows, float numColumns, float iconSize, float iconTextSize, float numHotseatIcons, float hotseatIconSize) {
        this.widthDps = widthDps;
        this.heightDps = heightDps;
        this.numRows = numRows;
        this.numColumns = numColumns;
        this.iconSize = iconSize;
        this.iconTextSize = iconTextSize;
        this.numHotseatIcons = numHotseatIcons;
        this.hotseatIconSize = hotseatIconSize;
    }

    /**
     * Euclidean distance via Math.hypot; from (0,0) to (3,4) it gives 5.
     */
    public static float dist(PointF a, PointF b) {
        return (float) Math.hypot(b.x - a.x, b.y - a.y);
    }

    public static float distance(PointF a, PointF b) {
        return dist(a, b);
    }

    /**
     * Math.round rounds halves upward: 2.5 becomes 3 and -2.5 becomes -2.
     */
    public static int round(float px) {
        return Math.round(px);
    }

    /**
     * Writes one size into both static maxima, so the limit is square and shared by every profile.
     */
    public static void updateIconSize(int iconSizePx) {
        LauncherUtilities.maxIconWidth = iconSizePx;
        LauncherUtilities.maxIconHeight = iconSizePx;
    }

    /**
     * Width takes the longer real side in landscape and the shorter otherwise: a real 1080 x 2340
     * screen in landscape gives widthPx 2340 and heightPx 1080. The available sizes are stored as
     * given, without reordering.
     */
    public void updateAvailableDimensions(Resources resources, int realWidthPx, int realHeightPx, int availableWidthPx, int availableHeightPx, Context context, boolean force) {
        Configuration configuration = resources.getConfiguration();
        this.isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The smallestScreenWidthDp thresholds overlap, so a 720 dp device counts as both a tablet
        // and a large tablet.
        this.isTablet = configuration.smallestScreenWidthDp >= 600;
        this.isLargeTablet = configuration.smallestScreenWidthDp >= 720;
        this.isLargeScreen = AppCategorizer.isLargeScreen(context);
        this.widthPx = this.isLandscape ? Math.max(realWidthPx, realHeightPx) : Math.min(realWidthPx, realHeightPx);
        this.heightPx = this.isLandscape ? Math.min(realWidthPx, realHeightPx) : Math.max(realWidthPx, realHeightPx);
        this.availableWidthPx = availableWidthPx;
        this.availableHeightPx = availableHeightPx;
        this.availableWidth = availableWidthPx;
        // Uses whatever pageIndicatorHeightPx holds at call time: available 2000 with an indicator
        // of 120 gives 1880, and with the indicator still 0 the content height equals the
        // available height.
        this.contentHeightPx = availableHeightPx - this.pageIndicatorHeightPx;
        // Both icon heights copy the current iconSizePx, so changing the icon size after this call
        // leaves them at the old value.
        this.iconHeightPx = this.iconSizePx;
        this.iconHeight = this.iconSizePx;
    }

    /**
     * Margin is edgeMarginPx times 4 on large screens or 2 otherwise, times the preference value:
     * edgeMarginPx 8 on a normal screen with preference "3" gives 48. A missing preference counts
     * as 1 and unparsable text as 0, giving no margin.
     */
    public int calculateWorkspaceMargin(Context context) {
        return (AppCategorizer.isLargeScreen(context) ? this.edgeMarginPx * 4 : this.edgeMarginPx * 2) * parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_desktop_horizontal_margin", "1"));
    }

    /**
     * An orientation of 1, the value of Configuration.ORIENTATION_PORTRAIT, always takes the
     * horizontal layout. The vertical bar layout adds the hotseat height to the right margin. The
     * horizontal layout reserves the search bar plus its offset at the top and the hotseat plus
     * page indicator at the bottom.
     */
    public Rect getWorkspacePadding(int orientation) {
        Rect padding = new Rect();
        if (orientation != 1 && isVerticalBarLayout()) {
            padding.set(this.workspaceMarginPx, this.edgeMarginPx, this.hotseatBarHeightPx + this.workspaceMarginPx, this.edgeMarginPx);
        } else {
            padding.set(this.workspaceMarginPx, this.searchBarHeightPx + this.workspacePaddingTopOffset, this.workspaceMarginPx, this.hotseatBarHeightPx + this.pageIndicatorHeightPx);
        }
        return padding;
    }

    /**
     * The default multiplier is itself read from a preference and becomes the fallback for the
     * dock margin preference. Side padding is that multiplier times edgeMarginPx: preference "2"
     * with edgeMarginPx 8 gives 16.
     */
    public void updateHotseatLayout(Context context) {
        this.hotseatBarSize = this.hotseatBarHeightPx;
        this.hotseatEdgePadding = this.edgeMarginPx;
        this.widthMarginDefault = parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_dock_width_margin_default", "1"));
        int widthMargin = parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_dock_width_margin", String.valueOf(this.widthMarginDefault)));
        this.hotseatSidePadding = widthMargin * this.edgeMarginPx;
        this.paddingScale = 1.0f;
    }

    /**
     * A start side of 1 puts the gap on the left; any other value puts it on the right.
     */
    public Rect getInsets(int startSide) {
        return startSide == 1 ? new Rect(this.gap, 0, 0, 0) : new Rect(0, 0, this.gap, 0);
    }

    public boolean isVerticalBarLayout() {
        return this.isLandscape && this.transposeLayoutWithOrientation;
    }

    /**
     * Either drawer count at zero or below hides the drawer, so 0 rows with 5 columns still
     * reports hidden.
     */
    public boolean isDrawerHidden() {
        return this.allAppsRows <= 0 || this.allAppsColumns <= 0;
    }

    /**
     * Any text Integer.parseInt rejects, null included, yields 0 instead of an exception.
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
