package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ComposeWidgetLoader {
    public static final ArrayList cache = new ArrayList();

    public static void load(Context context, WidgetListCallback callback) {
        callback.onWidgetsLoaded(new ArrayList(cache));
    }
}
