/*
 * Subclass that only hands the given map to its superclass constructor.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper extends ads_mobile_sdk.vh1 {
    public MapWrapper(Map map) {
        super(map);
    }
}
