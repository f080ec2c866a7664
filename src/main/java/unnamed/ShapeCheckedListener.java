/*
 * Makes shape check boxes across pages behave as a single choice. Checking one box unchecks the
 * one checked before, records the new box and its overall index in pickerState, and then applies
 * the scale.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ShapeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final IconShapeAdapter adapter;
    public final FragmentHost pickerState;
    public final int pageStart;
    public final int position;

    public ShapeCheckedListener(IconShapeAdapter adapter, FragmentHost pickerState, int pageStart, int position) {
        this.adapter = adapter;
        this.pickerState = pickerState;
        this.pageStart = pageStart;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Uncheck events return at once, including the one this listener triggers on the previous
        // box, so there is no loop.
        if (!checked) {
            return;
        }
        CompoundButton previous = pickerState.checkedButton;
        if (previous != null && previous != button) {
            previous.setChecked(false);
        }
        pickerState.checkedButton = button;
        // The index is counted across pages: a page starting at 12 with position 3 gives 15.
        pickerState.selectedIndex = pageStart + position;
        pickerState.applyScale();
    }
}
