// Stand-in for AndroidX Transition's ViewUtilsApi29 matrix calls (androidx.transition:transition) under a plain name.
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class MatrixApi {
    public static void setTransformMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void setInverseMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public static void setMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}
