/*
 * Sets one view property to the value computed by the base class, chosen by mode. Mode 0 sets
 * elevation, mode 1 sets rotationY, and any other mode sets translationY. It then returns the base
 * class's shouldContinue.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAction extends ViewPropertyBase {
    public final int mode;

    public ViewPropertyAction(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final boolean apply(float value, long time, ValueCache cache, View view) {
        switch (mode) {
            case 0:
                view.setElevation(computeValue(value, time, cache, view));
                return this.shouldContinue;
            case 1:
                view.setRotationY(computeValue(value, time, cache, view));
                return this.shouldContinue;
            default:
                view.setTranslationY(computeValue(value, time, cache, view));
                return this.shouldContinue;
        }
    }
}
