/*
 * CustomTabsHelper bound to a TabsService, a component name and a context. It adds nothing beyond
 * the superclass constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ConnectedTabsClient extends CustomTabsHelper {
    public ConnectedTabsClient(TabsService service, ComponentName componentName, Context context) {
        super(service, componentName, context);
    }
}
