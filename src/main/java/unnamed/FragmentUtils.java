/*
 * Handles a fragment that is being reused: it checks both arguments, builds a violation that names
 * the fragment and its previous ID, hands it to logDebug, then walks the fragment's parent chain.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentUtils {
    public static final ViolationPolicy DEFAULT_MANAGER = ViolationPolicy.DEFAULT;

    /**
     * Climbs from the fragment through every parent until it reaches null, and always returns
     * DEFAULT_MANAGER; a null fragment returns it at once.
     */
    public static ViolationPolicy findFragmentManager(Fragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager().getClass();
            }
            fragment = fragment.getParentFragment();
        }
        return DEFAULT_MANAGER;
    }

    public static void logDebug(FragmentStateException violation) {
        // Only when debug-level logging (3) is enabled does it touch the violation's fragment,
        // which fails if that fragment is null.
        if (FragmentManager.isLoggingEnabled(3)) {
            violation.fragment.getClass();
        }
    }

    public static final void reportReusedFragment(Fragment fragment, String previousId) {
        // Either argument being null throws NullPointerException here, before the message is
        // built.
        fragment.getClass();
        previousId.getClass();
        logDebug(new ReusedFragmentViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousId));
        findFragmentManager(fragment).getClass();
    }
}
