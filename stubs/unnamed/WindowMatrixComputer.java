// Stand-in for Compose UI's AndroidComposeView matrix calculator (androidx.compose.ui:ui) under a plain name.
package unnamed;

import android.view.View;

public interface WindowMatrixComputer {
    void computeWindowMatrix(View view, float[] matrix);
}
