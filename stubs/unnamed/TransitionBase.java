// Stand-in for AndroidX Core ViewPropertyAnimatorListenerAdapter (androidx.core:core) under a plain name.
package unnamed;

public class TransitionBase {
    public void onStart() {
    }

    public void onEnd() {
    }
}
