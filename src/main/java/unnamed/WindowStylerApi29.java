package unnamed;

import android.view.Window;

public final class WindowStylerApi29 extends BaseWindowStyler {
    @Override
    public void applyStyle(Window window) {
        WindowAttributesCompat.setLayoutInDisplayCutoutMode(window.getAttributes(), 1);
    }
}
