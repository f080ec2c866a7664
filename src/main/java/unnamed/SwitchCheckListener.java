/*
 * Keeps the ShapeGrid's selected-option set in step with a button's checked state, using the
 * button's tag as the option key.
 */
package unnamed;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final IconShapeAdapter2 adapter;

    public SwitchCheckListener(int kind, IconShapeAdapter2 adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The adapter's host must be a ShapeGrid, or this cast throws ClassCastException.
        ShapeGrid grid = (ShapeGrid) this.adapter.host;
        if (checked) {
            // The tag is added when checked and removed when unchecked.
            grid.selectedOptions.add(button.getTag());
        } else {
            grid.selectedOptions.remove(button.getTag());
        }
    }
}
