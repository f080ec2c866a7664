/*
 * Read-only view of a slice: its enabled state, a z7 config, its items and its settings.
 */
package unnamed;

import java.util.List;

public interface SliceData {

    boolean isEnabled();

    z7 getConfig();

    List getItems();

    SliceSettings getSettings();
}
