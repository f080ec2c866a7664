// Stand-in for Material's FloatingActionButtonImpl (com.google.android.material:material).
package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabController {
    public FloatingActionButton fab;
    public float imageScale = 1.0f;

    public final void updateImageMatrix(float scale, Matrix matrix) {
        matrix.reset();
        Drawable drawable = fab.getDrawable();
        if (drawable != null) {
            // Skips Material's fit to maxImageSize; pivots at the drawable center.
            matrix.postScale(scale, scale, drawable.getIntrinsicWidth() / 2f, drawable.getIntrinsicHeight() / 2f);
        }
    }
}
