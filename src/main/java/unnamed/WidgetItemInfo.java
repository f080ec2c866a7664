package unnamed;

import android.view.View;

/**
 * A launcher widget being dropped onto the workspace: the widget item it comes from and, once
 * created, the view that will show it.
 */
public class WidgetItemInfo extends ComponentInfoItem {
    public AppWidgetItem widgetItem;
    public View widgetView;
}
