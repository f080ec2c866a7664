/*
 * Holds one layer's fill colour, created with the layer and never replaced.
 */
package unnamed;

import com.iconlib.edit.studio.bean.ColorInfo;

public final class EditLayer {
    public final ColorInfo fill = new ColorInfo();

    public ColorInfo getFill() {
        return this.fill;
    }
}
