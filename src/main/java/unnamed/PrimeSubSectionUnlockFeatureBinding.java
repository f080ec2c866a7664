/*
 * Adds nothing to PrimeSubSectionPartBinding; all of its binding behaviour is inherited.
 */
package unnamed;

import android.view.View;

public final class PrimeSubSectionUnlockFeatureBinding extends PrimeSubSectionPartBinding {
    public PrimeSubSectionUnlockFeatureBinding(View root) {
        super(root);
    }
}
