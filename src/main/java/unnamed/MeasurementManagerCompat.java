/*
 * Hands the platform MeasurementManager system service for the given context to the base class. A
 * null context, or a null service lookup, throws NullPointerException.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

import java.util.Objects;

public final class MeasurementManagerCompat extends MeasurementManagerBase {
    public MeasurementManagerCompat(Context context) {
        super(Objects.requireNonNull(Objects.requireNonNull(context).getSystemService(MeasurementManager.class)));
    }
}
