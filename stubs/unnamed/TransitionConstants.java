// Stand-in for AndroidX Transition's Transition.TransitionNotification.ON_END (androidx.transition:transition) under a plain name.
package unnamed;

public final class TransitionConstants {
    public static final Object TRANSITION_LISTENER = new Object();
}
