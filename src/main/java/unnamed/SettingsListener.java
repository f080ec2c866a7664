/*
 * Callback that receives a new list of control centre items.
 */
package unnamed;

import java.util.ArrayList;

public interface SettingsListener {
    void setControlCenterItems(ArrayList items);
}
