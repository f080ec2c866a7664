package unnamed;

import android.view.View;

/**
 * Holder of one clock theme in the clock theme list.
 */
public final class IconViewHolder6 extends androidx.recyclerview.widget.o {
    public IconViewHolder6(View view) {
        super(view);
    }
}
