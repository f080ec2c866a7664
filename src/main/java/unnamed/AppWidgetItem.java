/*
 * Launcher item record for a placed widget: it holds the widget id, its provider and the host view
 * that shows it, writes the id and provider into database values, and sizes the host view to its
 * span when bound. Items of type 4 or 7 use the platform AppWidgetHostView, while any other type
 * uses kkHostView. unbind drops both view references.
 */
package unnamed;

import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.ContentValues;

import com.jallevia.launcher.KKWidgetSizeHelper;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.launcher.WidgetResizeFrame;

public final class AppWidgetItem extends ItemInfo {
    public int appWidgetId;
    public final int initialX = -1;
    public final int initialY = -1;
    public AppWidgetHostView hostView = null;
    public LauncherKKWidgetHostView kkHostView = null;
    public boolean isBound;
    public ComponentName provider;

    public AppWidgetItem(int id, ComponentName provider) {
        this.itemType = 4;
        this.appWidgetId = id;
        this.provider = provider;
        // Widgets provided by the launcher itself use their own item type
        if (provider != null && "com.model.x.launcher".equals(provider.getPackageName())) {
            this.itemType = 7;
            // Widgets from the app's own package always get id -2 instead of the id passed in.
            this.appWidgetId = -2;
        }

        // -1 marks the span as not yet set.
        spanX = -1;
        spanY = -1;
    }

    /**
     * The category becomes the item type directly, and provider stays null.
     */
    public AppWidgetItem(int id, int category) {
        this.itemType = category;
        this.appWidgetId = id;

        spanX = -1;
        spanY = -1;
    }

    @Override
    public final void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("appWidgetId", Integer.valueOf(this.appWidgetId));
        if (this.itemType == 4 || this.itemType == 7) {
            ComponentName componentName = this.provider;
            // A null provider is stored as an empty string.
            values.put("appWidgetProvider", componentName == null ? "" : componentName.flattenToString());
        }
    }

    @Override
    public final void unbind() {
        hostView = null;
        kkHostView = null;
    }

    public final void bindToLauncher(Launcher launcher) {
        // The item type decides which host view is sized; the other view field is not touched.
        if (this.itemType == 4 || this.itemType == 7) {
            WidgetResizeFrame.applyWidgetSize(spanX, spanY, hostView, launcher);
        } else {
            KKWidgetSizeHelper.applySize(kkHostView, launcher, spanX, spanY);
        }
        isBound = true;
    }

    @Override
    public final String toString() {
        return "AppWidget(id=" + Integer.toString(this.appWidgetId) + ")";
    }
}
