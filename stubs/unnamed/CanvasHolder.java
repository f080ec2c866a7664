// Stand-in for Compose runtime/UI internals (androidx.compose), under a plain name.
package unnamed;

import android.graphics.Canvas;

public class CanvasHolder {
    public Canvas canvas;
}
