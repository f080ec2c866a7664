// Stand-in for AndroidX ads-adservices MeasurementManagerImplCommon (androidx.privacysandbox.ads:ads-adservices).
package unnamed;

import android.adservices.measurement.MeasurementManager;

public abstract class MeasurementManagerBase {
    public final MeasurementManager manager;

    public MeasurementManagerBase(MeasurementManager manager) {
        this.manager = manager;
    }
}
