// Stand-in for AndroidX Transition (androidx.transition:transition), FragmentTransitionSupport.
package unnamed;

public final class SupportTransitionImpl extends TransitionBackend {
}
