/*
 * Abstract ViewOutlineProvider that adds nothing, so subclasses supply getOutline.
 */
package unnamed;

import android.view.ViewOutlineProvider;

public abstract class ClipOutlineProvider extends ViewOutlineProvider {
}
