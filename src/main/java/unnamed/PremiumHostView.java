package unnamed;

import android.content.Context;

/**
 * The free-style widget host; its settings are kept per widget id.
 */
public final class PremiumHostView {
    public static void removeSavedData(Context context, int appWidgetId) {
        FileUtils2.deleteWidgetFiles(context, appWidgetId);
    }
}
