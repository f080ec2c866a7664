/*
 * Thin subclass that passes its map straight to ads_mobile_sdk.vh1 and adds nothing else.
 */
package unnamed;

import java.util.Map;

public final class MapBackedRequest extends ads_mobile_sdk.vh1 {
   public MapBackedRequest(Map map) {
      super(map);
   }
}
