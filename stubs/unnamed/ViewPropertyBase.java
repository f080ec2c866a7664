// Stand-in for ConstraintLayout ViewTimeCycle (androidx.constraintlayout:constraintlayout) under a plain name.
package unnamed;

import android.view.View;

public abstract class ViewPropertyBase {
    public boolean shouldContinue;

    public abstract boolean apply(float t, long time, ValueCache cache, View view);

    public final float computeValue(float t, long time, ValueCache cache, View view) {
        shouldContinue = false;
        return t;
    }
}
