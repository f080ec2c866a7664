/*
 * Rejects a null window with a NullPointerException before reading its attributes, then sets their
 * display-cutout layout mode through the compat helper.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

import java.util.Objects;

/**
 * Applies layout mode 3 to the window's attributes.
 */
public final class DialogWindowStyler extends BaseWindowStyler
{
    @Override
    public void applyStyle( Window window ) {
        Objects.requireNonNull( window );
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowAttributesCompat.setLayoutInDisplayCutoutMode( attributes, 3 );
    }
}
