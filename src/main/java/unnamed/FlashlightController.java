package unnamed;

import android.view.View;

/**
 * The flashlight tile of the control center and the view that shows it.
 */
public final class FlashlightController {
    public View flashlightView;
}
