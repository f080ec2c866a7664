/*
 * A tap on a shape row stores the shape at this row's position as the selected shape.
 */
package unnamed;

import android.view.View;

public final class ShapeClickListener implements View.OnClickListener {
    public final ShapeEditData data;
    public final int position;

    public ShapeClickListener(ShapeEditData data, int position) {
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is fixed when the listener is built; if the list changes later, this picks
        // whatever shape then sits there.
        this.data.selectedShape = (ShapeItem) this.data.shapes.get(this.position);
    }
}
