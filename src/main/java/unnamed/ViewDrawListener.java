package unnamed;

import android.view.ViewTreeObserver;

/**
 * A draw listener that removes itself from its view once it has run.
 */
public interface ViewDrawListener extends ViewTreeObserver.OnDrawListener {
}
