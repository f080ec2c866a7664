/*
 * An items listener that also supplies an Android Path for drawing.
 */
package unnamed;

import android.graphics.Path;

public interface PathSource extends ItemsListener {
    Path getPath();
}
