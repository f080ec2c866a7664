/*
 * Hands the map straight to its superclass constructor and adds nothing else.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper2 extends ads_mobile_sdk.vh1 {


    public MapWrapper2(Map map) {
        super(map);
    }
}
