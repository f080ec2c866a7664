/*
 * Describes a widget that is waiting to be placed, built either from an app-defined AppWidgetItem
 * or from a provider's LauncherAppWidgetProviderInfo. Both constructors fill the inherited item
 * type, owning user, component name and grid span fields, and each keeps its source object in its
 * own field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.jallevia.launcher.LauncherAppWidgetProviderInfo;
import com.jallevia.launcher.compat.AppWidgetManagerCompat;
import com.jallevia.launcher.compat.UserHandleCompat;

public final class PendingAddWidgetInfo extends ComponentInfoItem {
    public AppWidgetItem sourceItem;
    public LauncherAppWidgetProviderInfo providerInfo;

    public PendingAddWidgetInfo(Context context, AppWidgetItem item) {
        itemType = item.itemType;
        sourceItem = item;
        user = UserHandleCompat.myUserHandle();
        // The component pairs this app's package with a class part built from appWidgetId, so
        // items from the same package are told apart by their id.
        componentName = new ComponentName(context.getPackageName(), StringConcat.appendAll(new StringBuilder(), item.appWidgetId, ""));
        CustomWidgets.prepare(item);
        CustomWidgets.prepare(item);
        spanX = item.spanX;
        spanY = item.spanY;
        minSpanX = item.minSpanX;
        minSpanY = item.minSpanY;
    }

    public PendingAddWidgetInfo(Context context, LauncherAppWidgetProviderInfo launcherAppWidgetProviderInfo) {
        int type;
        // Custom widgets get item type 5 and all other provider widgets get 4.
        if (launcherAppWidgetProviderInfo.isCustomWidget) {
            type = 5;
        } else {
            type = 4;
        }
        itemType = type;
        this.providerInfo = launcherAppWidgetProviderInfo;
        // Here the user comes from the provider's profile, while the item constructor always uses
        // the current user.
        user = AppWidgetManagerCompat.getInstance(context).getUser(launcherAppWidgetProviderInfo);
        componentName = launcherAppWidgetProviderInfo.provider;
        spanX = launcherAppWidgetProviderInfo.spanX;
        spanY = launcherAppWidgetProviderInfo.spanY;
        minSpanX = launcherAppWidgetProviderInfo.minSpanX;
        minSpanY = launcherAppWidgetProviderInfo.minSpanY;

    }
}
