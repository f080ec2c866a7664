package unnamed;

import android.graphics.Rect;

/**
 * A view that lays itself out inside the system insets the launcher hands down to it.
 */
public interface TabHostListener {
    void setInsets(Rect insets);
}
