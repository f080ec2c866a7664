/*
 * Map-backed container that only hands its map to the superclass constructor.
 */
package unnamed;

import java.util.Map;

public final class HeaderMap extends ads_mobile_sdk.vh1 {
   public HeaderMap(Map map) {
      super(map);
   }
}
