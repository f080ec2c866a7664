package unnamed;

import android.view.View;

/**
 * Holder of one frame choice of the frame widget editor.
 */
public final class FrameItemHolder extends androidx.recyclerview.widget.o {
    public SelectItemBinding binding;

    public FrameItemHolder(View view) {
        super(view);
    }
}
