/*
 * Receives a loaded options list in one call.
 */
package unnamed;

import java.util.List;

public interface OptionsCallback {
    void onOptionsLoaded(List options);
}
