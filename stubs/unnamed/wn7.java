// Stand-in for AndroidX TransitionListenerAdapter (androidx.transition:transition) under its obfuscated name.
package unnamed;

import androidx.transition.Transition;

public abstract class wn7 {
    public void d(Transition transition) {
    }
}
