/*
 * Adds nothing to PrimeSubSectionPartBinding; all of its binding behaviour is inherited.
 */
package unnamed;

import android.view.View;

public final class PrimeSubSectionUnlockThemeBinding extends PrimeSubSectionPartBinding {
    public PrimeSubSectionUnlockThemeBinding(View root) {
        super(root);
    }
}
