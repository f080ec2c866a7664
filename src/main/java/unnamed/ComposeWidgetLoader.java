/*
 * Loads the widget list from the remote widget list URL, passing cool_widgets.json as the file
 * name and ClockFreeStyleBean as the item type, and delivers the result to callback.
 */
package unnamed;

import android.content.Context;

import com.jallevia.launcher.widget.ClockFreeStyleBean;

import java.util.ArrayList;

public final class ComposeWidgetLoader {
    public static final ArrayList cache = new ArrayList();

    public static void load(Context context, WidgetListCallback callback) {
        PreviewLoader.loadRemote(context, WidgetListRepository.WIDGET_LIST_URL, "cool_widgets.json", "", callback, ClockFreeStyleBean.class);
    }
}
