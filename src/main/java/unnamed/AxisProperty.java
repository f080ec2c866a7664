/*
 * Applies an animated float to a view, with the axis code picking the target property.
 */
package unnamed;

import android.view.View;

public final class AxisProperty extends ViewProperty {

    public final int axis;

    public AxisProperty(int i) {
        super();
        axis = i;
    }

    @Override
    public final void apply(View view, float value) {
        // Code 0 sets pivot Y, code 1 sets rotation Y, and any other code sets translation Y, each
        // after mapValue.
        switch (axis) {
            case 0:
                view.setPivotY(mapValue(value));
                break;
            case 1:
                view.setRotationY(mapValue(value));
                break;
            default:
                view.setTranslationY(mapValue(value));
                break;
        }
    }
}
