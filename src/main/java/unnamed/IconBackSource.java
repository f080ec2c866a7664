/*
 * Holds one icon back section: the context taken from the item view, the container, the column
 * count, all options, the selected ones and the applier that commits a selection. The static
 * refreshSelection hands the selected list to that applier with a DecorResetCallback built on the
 * container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.customization.model.iconback.IconBackOption;

import java.util.ArrayList;

/**
 * The icon back section: its options laid out in rows of columns, the selected ones and where a
 * selection is applied.
 */
public final class IconBackSource {
    public final Context context;
    public final ViewGroup container;
    public final int columns;
    public final ArrayList<IconBackOption> options = new ArrayList<>();
    public final ArrayList<IconBackOption> selectedOptions = new ArrayList<>();
    public IconBackOption selectedOption;
    public final LiveWidgetHolder.Applier optionApplier;

    public IconBackSource(View itemView, ViewGroup container, int columns, LiveWidgetHolder.Applier optionApplier) {
        this.context = itemView.getContext();
        this.container = container;
        this.columns = columns;
        this.optionApplier = optionApplier;
    }

    public static void refreshSelection(IconBackSource source) {
        // Only selectedOptions reaches the applier; the full options list and selectedOption are
        // not passed.
        source.optionApplier.apply(source.selectedOptions, new DecorResetCallback(source.container));
    }
}
