/*
 * Wraps a source and exposes the map that ads_mobile_sdk.g1.p builds from its b field. The map is
 * wrapped twice as unmodifiable, so callers cannot change it through this view.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ReadOnlyMapView extends ads_mobile_sdk.xs0 {

    public ReadOnlyMapView(ads_mobile_sdk.zs0 source) {
        super(source);
    }

    public final Map getMap() {
        return Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.g1.p((ads_mobile_sdk.g1) this.b)));
    }
}
