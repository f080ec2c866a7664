// Stand-in for AndroidX Fragment (androidx.fragment:fragment), FragmentTransitionImpl.
package unnamed;

public class TransitionBackend {
}
