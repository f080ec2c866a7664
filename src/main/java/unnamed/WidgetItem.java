/*
 * Entry in a widget list built from one of four sources: a built-in launcher widget record, an app
 * widget provider, a shortcut, or an activity resolved through PackageManager. Each constructor
 * fills exactly one of rawInfo, providerInfo, shortcutInfo and activityInfo, leaving the rest
 * null, and sets a title and a cell size. The two span-based constructors read the grid size from
 * LauncherAppState and clamp the passed record's spans to it in place. compareTo sorts by user,
 * then title, then area and width.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Point;

import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherAppWidgetProviderInfo;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.compat.AppWidgetManagerCompat;
import com.jallevia.launcher.compat.UserHandleCompat;

import java.text.Collator;

public final class WidgetItem extends IconCacheKey implements Comparable {

    /**
     * Created together on the first compareTo call and shared by every instance; userHandle being
     * null means neither exists yet.
     */
    public static Collator collator = null;
    public static UserHandleCompat userHandle = null;
    /**
     * In the span-based constructors cellHeight takes the clamped spanX and cellWidth the clamped
     * spanY; shortcut and activity entries are 1 by 1.
     */
    public final int cellHeight;
    public final int cellWidth;
    /**
     * Exactly one of these four source fields is non-null, showing which constructor built the
     * item.
     */
    public final ShortcutEntry shortcutInfo;
    public final ActivityInfo activityInfo;
    public final AppWidgetItem rawInfo;
    public final LauncherAppWidgetProviderInfo providerInfo;
    public final String title;

    /**
     * Built-in widget: the component pairs the launcher's own package with a name built from the
     * widget id, under the current user.
     */
    public WidgetItem(AppWidgetItem info) {
        super(new ComponentName(LauncherApplication.instance.getPackageName(),
                StringBuilderUtils.appendIntAndString(new StringBuilder(), info.appWidgetId, "")), UserHandleCompat.myUserHandle());

        Resources resources = LauncherApplication.instance.getResources();
        Point defaultSize = WidgetDefaults.defaultSize;
        // Built-in widgets (item type 5) get their label from the widget id; anything else resolves to 0
        int labelRes = 0;
        if (info.itemType == 5) {
            switch (info.appWidgetId) {
                case 8080:
                    labelRes = R.string.cleaner_widget;
                    break;
                case 8081:
                    labelRes = R.string.search_widget;
                    break;
                case 8083:
                    labelRes = R.string.weather_widget;
                    break;
                case 8030:
                case 8087:
                    labelRes = R.string.frame_widget_title;
                    break;
                case -1002:
                    labelRes = R.string.action_text;
                    break;
                case -1001:
                    labelRes = R.string.system_action_text;
                    break;
                case -1000:
                    labelRes = R.string.system_widget_text;
                    break;
                case 8015:
                case 8016:
                case 8017:
                case 8090:
                    labelRes = R.string.analog_clock_widget;
                    break;
                case 8018:
                case 8019:
                case 8020:
                case 8034:
                case 8093:
                case 8101:
                    labelRes = R.string.digital_clock;
                    break;
                case 8021:
                case 8022:
                case 8035:
                    labelRes = R.string.os_calendar;
                    break;
                case 8023:
                case 8024:
                case 8025:
                    labelRes = R.string.photo_widget;
                    break;
                case 8026:
                case 8027:
                case 8028:
                    labelRes = R.string.flip_widget_label;
                    break;
                case 8029:
                    labelRes = R.string.parallax_wallpaper_display_widget_label;
                    break;
                case 8031:
                case 8032:
                    labelRes = R.string.clock_date_weather_widget;
                    break;
                case 8033:
                    labelRes = R.string.new_compose_widget;
                    break;
                case 8091:
                    labelRes = R.string.free_style_widget;
                    break;
                case 8092:
                    labelRes = R.string.boost;
                    break;
                case 8094:
                    labelRes = R.string.yahoo_weather;
                    break;
                case 8095:
                    labelRes = R.string.galaxy_style_weather;
                    break;
                case 8096:
                case 8104:
                    labelRes = R.string.launcher_switch;
                    break;
                case 8097:
                    labelRes = R.string.yahoo_weather_2x2;
                    break;
                case 8098:
                    labelRes = R.string.yahoo_weather_4x2;
                    break;
                case 8099:
                    labelRes = R.string.yahoo_weather_4x4;
                    break;
                case 8100:
                    labelRes = R.string.switch_widget;
                    break;
                case 8102:
                    labelRes = R.string.photo_random_widget;
                    break;
                case 8103:
                    labelRes = R.string.s_weather_widget;
                    break;
                default:
                    labelRes = 0;
                    break;
            }
        }
        // Resolves the label chosen above from the app's resources.
        this.title = resources.getString(labelRes);
        this.providerInfo = null;
        this.activityInfo = null;
        this.shortcutInfo = null;
        this.rawInfo = info;
        // Grid columns and rows come from the global LauncherAppState profile.
        DisplaySettings cellMetrics = (DisplaySettings) LauncherAppState.holder.value.profile.metrics;
        // The clamps write back into info, so the caller's record changes too; a spanX of 5 on a
        // 4-column grid becomes 4, while 3 stays 3.
        info.minSpanX = (int) Math.min(info.minSpanX, cellMetrics.numColumns);
        info.minSpanY = (int) Math.min(info.minSpanY, cellMetrics.numRows);
        info.spanX = (int) Math.min(info.spanX, cellMetrics.numColumns);
        info.spanY = (int) Math.min(info.spanY, cellMetrics.numRows);
        // Stored after clamping, so the item never claims more cells than the grid has.
        this.cellHeight = info.spanX;
        this.cellWidth = info.spanY;
    }

    /**
     * Provider widget: the component comes from the provider, and the user and label come from the
     * widget manager, with whitespace trimmed from the label.
     */
    public WidgetItem(LauncherAppWidgetProviderInfo rawInfo, AppWidgetManagerCompat widgetManager) {
        super(rawInfo.provider, widgetManager.getUser(rawInfo));
        this.title = LauncherUtilities.trimWhitespace(widgetManager.loadLabel(rawInfo));
        this.providerInfo = rawInfo;
        this.activityInfo = null;
        this.shortcutInfo = null;
        this.rawInfo = null;
        DisplaySettings cellMetrics = (DisplaySettings) LauncherAppState.holder.value.profile.metrics;
        // Unlike the built-in path, this clamps the maximum spans rather than the minimum ones,
        // again mutating the passed info.
        rawInfo.maxSpanX = (int) Math.min(rawInfo.maxSpanX, cellMetrics.numColumns);
        rawInfo.maxSpanY = (int) Math.min(rawInfo.maxSpanY, cellMetrics.numRows);
        rawInfo.spanX = (int) Math.min(rawInfo.spanX, cellMetrics.numColumns);
        rawInfo.spanY = (int) Math.min(rawInfo.spanY, cellMetrics.numRows);
        this.cellHeight = rawInfo.spanX;
        this.cellWidth = rawInfo.spanY;
    }

    /**
     * Shortcut entry: component and user come from the shortcut, the title from its trimmed label,
     * and the size is fixed at 1 by 1.
     */
    public WidgetItem(ShortcutEntry info) {
        super(info.componentName, UserHandleCompat.fromUser(info.handle));

        this.title = LauncherUtilities.trimWhitespace(info.getLabel());
        this.providerInfo = null;
        this.activityInfo = null;
        this.shortcutInfo = info;
        this.rawInfo = null;
        this.cellWidth = 1;
        this.cellHeight = 1;
    }

    /**
     * Activity entry: the component is the activity's package and class name under the current
     * user, labelled through PackageManager.
     */
    public WidgetItem(ResolveInfo info, PackageManager packageManager) {
        super(new ComponentName(info.activityInfo.packageName, info.activityInfo.name), UserHandleCompat.myUserHandle());

        this.title = LauncherUtilities.trimWhitespace(info.loadLabel(packageManager));
        this.providerInfo = null;
        this.activityInfo = info.activityInfo;
        this.shortcutInfo = null;
        this.rawInfo = null;
        this.cellWidth = 1;
        this.cellHeight = 1;
    }

    /**
     * Orders items of the current user first, then by collator comparison of titles, then by
     * smaller area, then by smaller cellWidth; it returns 0 only when all of these tie.
     */
    @Override
    public final int compareTo(Object another) {
        WidgetItem other = (WidgetItem) another;
        // Lazy setup on first use; both statics are filled in this one block.
        if (userHandle == null) {
            userHandle = UserHandleCompat.myUserHandle();
            collator = Collator.getInstance();
        }
        boolean equals = userHandle.equals(this.user);
        boolean equals2 = userHandle.equals(other.user);
        // Items of the current user sort before those of other users
        if (equals ^ equals2) {
            if (!equals) {
                return 1;
            }
            return -1;
        }
        // Collator.getInstance() uses the default locale, so title order follows that locale's
        // collation rules rather than raw char codes.
        int compare2 = collator.compare(this.title, other.title);
        if (compare2 != 0) {
            return compare2;
        }
        // On a title tie, an item of area 1 sorts before one of area 4. Items with cellHeight 3
        // and cellWidth 2, and with cellHeight 2 and cellWidth 3, share area 6, so the one with
        // cellWidth 2 comes first.
        int area = this.cellHeight * this.cellWidth;
        int area2 = other.cellHeight * other.cellWidth;
        if (area == area2) {
            if (this.cellWidth < other.cellWidth) {
                return -1;
            }
            if (this.cellWidth != other.cellWidth) {
                return 1;
            }
        } else if (area < area2) {
            return -1;
        } else {
            if (area != area2) {
                return 1;
            }
        }
        return 0;
    }
}
