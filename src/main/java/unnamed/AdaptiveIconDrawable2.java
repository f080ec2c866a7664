/*
 * An adaptive icon drawable that also records its three layers in its own LayerState, each wrapped
 * in an IconLayer.
 */
package unnamed;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

public class AdaptiveIconDrawable2 extends AdaptiveIconDrawable {
    public final LayerState layerState = new LayerState();

    public AdaptiveIconDrawable2(Drawable background, Drawable foreground, Drawable monochrome) {
        super(background, foreground, monochrome);
        Drawable[] drawables = {background, foreground, monochrome};
        // Slots 0, 1 and 2 get background, foreground and monochrome, and a null layer still gets
        // an IconLayer whose drawable is null.
        for (int i = 0; i < drawables.length; i++) {
            IconLayer layer = new IconLayer();
            layer.drawable = drawables[i];
            this.layerState.children[i] = layer;
        }
    }

    public static final class LayerState {
        public final IconLayer[] children = new IconLayer[3];
    }
}
