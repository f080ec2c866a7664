/*
 * Hands the fragment and message unchanged to the parent constructor and adds nothing else.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ReusedFragmentViolation extends AbstractFragmentPageAdapter {
    public ReusedFragmentViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
