/*
 * Abstract view binding that holds its root view, four seekbar containers and a recycler list, all
 * passed to the constructor and kept as final public fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.views.SeekbarContainerView;

public abstract class SeekbarPanelBinding extends vz7 {

    public static final int DEFAULT_STATE;

    @NonNull public final SeekbarContainerView seekbarBottom;
    @NonNull public final SeekbarContainerView seekbarExtra;
    @NonNull public final RecyclerView seekbarList;

    @NonNull public final SeekbarContainerView seekbarMiddle;

    @NonNull public final SeekbarContainerView seekbarTop;

    static {
        // Set once in the static initializer; as a blank final it cannot change afterwards.
        DEFAULT_STATE = 0;
    }

    public SeekbarPanelBinding(BindingComponent bindingComponent, View root, SeekbarContainerView seekbarTop, SeekbarContainerView seekbarMiddle, SeekbarContainerView seekbarBottom, SeekbarContainerView seekbarExtra, RecyclerView seekbarList) {
        // Passes 0 as the first vz7 argument, the slot that ThemeSelectBinding fills from its
        // localFieldCount parameter.
        super(0, root, bindingComponent);
        this.seekbarTop = seekbarTop;
        this.seekbarMiddle = seekbarMiddle;
        this.seekbarBottom = seekbarBottom;
        this.seekbarExtra = seekbarExtra;
        this.seekbarList = seekbarList;
    }
}
