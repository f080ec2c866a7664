/*
 * Function adapter that casts its argument to SidecarDisplayFeature and returns
 * DisplayFeatures.translate's result for it. Any other argument type throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureConverter implements UnaryFunction {
    @Override
    public final Object invoke(final Object o) {
        return DisplayFeatures.translate((SidecarDisplayFeature)o);
    }
}
