/*
 * Abstract view source with two operations: a content check, and looking up a View by its index.
 */
package unnamed;

import android.view.View;

public abstract class ViewFinder {
    public abstract boolean hasContent();
    public abstract View findViewAt(int index);
}
