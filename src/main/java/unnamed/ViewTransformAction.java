/*
 * Applies one computed animation value to a view. Mode 0 uses it as horizontal scale and any other
 * mode as translation Z. The base class's shouldContinue flag is then returned.
 */
package unnamed;

import android.view.View;

public final class ViewTransformAction extends ViewPropertyBase
{
    public final int mode;

    public ViewTransformAction(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final boolean apply(float t, long totalDuration, ValueCache interpolator, View view)
    {
        switch (mode) {
            case 0:
                float x = computeValue(t, totalDuration, interpolator, view);
                view.setScaleX(x);
                break;
            default:
                float z = computeValue(t, totalDuration, interpolator, view);
                view.setTranslationZ(z);
                break;
        }
        return shouldContinue;
    }
}
