/*
 * Callback that receives a ValueAnimator update together with a View.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public interface AnimatorUpdateCallback {
   void onAnimationUpdate(ValueAnimator animator, View view);
}
