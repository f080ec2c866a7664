/*
 * Keeps a single view in a static field shared by the whole process.
 */
package unnamed;

import android.view.View;

public final class MemoryOverlay {
    public static View overlayView;
}
