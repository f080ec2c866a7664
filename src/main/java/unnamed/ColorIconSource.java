package unnamed;

import java.util.ArrayList;

/**
 * The icon colour section: its colours, paged eight at a time, the selected one and what a
 * selection is handed to.
 */
public final class ColorIconSource {
    public final ArrayList<Integer> colors = new ArrayList<>();
    public Integer selectedColor;
    public final UnaryFunction onColorSelected;

    public ColorIconSource(UnaryFunction onColorSelected) {
        this.onColorSelected = onColorSelected;
    }
}
