package unnamed;

import android.view.View;

public final class ViewPropertyAction extends ViewPropertyBase {
    public final int mode;

    public ViewPropertyAction(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final boolean applyToView(float value, long time, PropertyCache cache, View view) {
        // Mode 0 sets elevation, 1 sets rotationY, and any other value sets translationY.
        switch (mode) {
            case 0:
                view.setElevation(getValue(value, time, cache, view));
                return this.keepRunning;
            case 1:
                view.setRotationY(getValue(value, time, cache, view));
                return this.keepRunning;
            default:
                view.setTranslationY(getValue(value, time, cache, view));
                return this.keepRunning;
        }
    }
}
