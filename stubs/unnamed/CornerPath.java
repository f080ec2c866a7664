// Stand-in for Material Components' ShapePath (com.google.android.material:material), under a plain name.
package unnamed;

import android.graphics.Path;

public class CornerPath extends Path {
    public void start(float startX, float startY, float startAngle, float sweepAngle) {
        reset();
        moveTo(startX, startY);
    }
}
