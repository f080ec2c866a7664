/*
 * Spinner listener that stores the chosen position as the fragment's color type, then refreshes
 * the preview. kind and items are not kept, and clearing the selection changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public final class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ColorEditBottomFragment fragment;

    public TypeSelectedListener(int kind, List items, ColorEditBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored as-is, so the spinner's order must match the type values.
        this.fragment.getColorInfo().type = position;
        this.fragment.updatePreview();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
