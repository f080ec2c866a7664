/*
 * Plain holder of a view and a pressed-with-button flag, with no behaviour.
 */
package unnamed;

import android.view.View;

public final class StylusEventHelper {
    public View view;
    public boolean pressedWithButton;
}
