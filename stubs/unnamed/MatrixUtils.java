// Stand-in for Compose UI's Matrix helpers on a 4x4 float[16] (androidx.compose.ui:ui-graphics).
package unnamed;

public final class MatrixUtils {

    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = i % 5 == 0 ? 1.0f : 0.0f;
        }
    }

    public static void translate(float[] m, float x, float y) {
        for (int i = 0; i < 4; i++) {
            m[12 + i] += x * m[i] + y * m[4 + i];
        }
    }
}
