// Stand-in for AndroidX TransitionManager's MultiListener (androidx.transition:transition) under a plain name.
package unnamed;

import android.view.ViewGroup;

public class TransitionHolder {
    public ViewGroup sceneRoot;
}
