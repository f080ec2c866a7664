/*
 * Returned true means the view's own onTouchEvent never runs for touches this listener receives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class SearchViewTouchConsumer implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // Consumes every touch event.
    return true;
  }
}
