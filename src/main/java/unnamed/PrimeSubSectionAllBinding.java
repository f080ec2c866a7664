/*
 * Adds nothing to PrimeSubSectionPartBinding; all of its binding behaviour is inherited.
 */
package unnamed;

import android.view.View;

public final class PrimeSubSectionAllBinding extends PrimeSubSectionPartBinding {
    public PrimeSubSectionAllBinding(View root) {
        super(root);
    }
}
