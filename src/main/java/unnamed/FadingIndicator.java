/*
 * Holds a host view and two drawable layers; it only stores them and does no drawing itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class FadingIndicator {
    public final View host;
    public final Drawable firstLayer;
    public final Drawable secondLayer;

    public FadingIndicator(View host, Drawable firstLayer, Drawable secondLayer) {
        this.host = host;
        this.firstLayer = firstLayer;
        this.secondLayer = secondLayer;
    }
}
