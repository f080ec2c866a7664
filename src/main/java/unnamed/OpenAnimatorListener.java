package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Listens to a folder's opening animation; the folder itself tracks its open state.
 */
public final class OpenAnimatorListener extends AnimatorListenerAdapter {
}
