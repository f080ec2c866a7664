/*
 * Adds nothing to PrimeSubSectionPartBinding; all of its binding behaviour is inherited.
 */
package unnamed;

import android.view.View;

public final class PrimeSubSectionRemoveAdBinding extends PrimeSubSectionPartBinding {
    public PrimeSubSectionRemoveAdBinding(View root) {
        super(root);
    }
}
