// Stand-in for AndroidX Fragment (androidx.fragment:fragment), FragmentTransitionCompat21.
package unnamed;

public final class PlatformTransitionImpl extends TransitionBackend {
}
