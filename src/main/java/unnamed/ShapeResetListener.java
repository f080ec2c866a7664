/*
 * On a result, refills the widget's shape template with a copy of the shared
 * AppEntry2.selectedList, then calls setWidgetId with the widget's current id to apply it. Nothing
 * happens without a template, and any template present must be an AppLaunchController.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ShapeResetListener implements ResultListener {

    public final FreeStyleWidgetView widgetView;

    public final Context context;

    public ShapeResetListener(FreeStyleWidgetView freeStyleWidgetView, Context context) {
        this.widgetView = freeStyleWidgetView;
        this.context = context;
    }

    @Override
    public final void onResult(Object obj) {
        ((ArrayList) obj).size();
        FreeStyleWidgetView freeStyleWidgetView = this.widgetView;
        ItemListSource customSource = freeStyleWidgetView.shapeTemplate;
        if (customSource != null) {
            ((AppLaunchController) customSource).items = new ArrayList<>(AppEntry2.selectedList);
            freeStyleWidgetView.setWidgetId(freeStyleWidgetView.widgetId);
        }
    }
}
