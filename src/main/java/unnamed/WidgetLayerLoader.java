/*
 * Loader contract for widget layers: loadLayer builds a layer from a view, a layer bean, a file
 * and an ad request, and getLayerNames lists the names it handles.
 */
package unnamed;

import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.launcher.widget.ClockFreeStyleLayerBean;

import java.io.File;
import java.util.Set;

public interface WidgetLayerLoader {
    Object loadLayer(ComposeWidgetView composeWidgetView, ClockFreeStyleLayerBean layerBean, File file, AdRequest adRequest);

    Set getLayerNames();
}
