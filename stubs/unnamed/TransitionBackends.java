// Stand-in for AndroidX Fragment's FragmentTransition.PLATFORM_IMPL (androidx.fragment:fragment).
package unnamed;

public final class TransitionBackends {
    public static final TransitionBackend defaultBackend = new TransitionBackend();
}
