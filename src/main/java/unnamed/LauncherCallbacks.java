/*
 * Callbacks that the model calls on the launcher when apps are added, components are removed,
 * searchables change or widget providers change.
 */
package unnamed;

import java.util.ArrayList;

public interface LauncherCallbacks {
    void bindAppsAdded(ArrayList apps);

    void bindComponentsRemoved(ArrayList packageNames, ArrayList apps);

    void bindSearchablesChanged();

    void notifyWidgetProvidersChanged();
}
