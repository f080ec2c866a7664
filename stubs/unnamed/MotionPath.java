// Stand-in for ConstraintLayout MotionController (androidx.constraintlayout:constraintlayout) under a plain name.
package unnamed;

import android.view.View;

public class MotionPath {
    public View view;

    public boolean advance(float position, long time, ValueCache cache, View view) {
        return false;
    }

    public void getPosition(double position, float[] point, float[] velocity) {
        point[0] = 0.0f;
        point[1] = 0.0f;
    }
}
