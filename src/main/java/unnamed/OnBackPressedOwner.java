/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher for handling back presses.
 */
package unnamed;

public interface OnBackPressedOwner extends androidx.lifecycle.LifecycleOwner {
    androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}
