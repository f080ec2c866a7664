package unnamed;

import android.view.View;

/**
 * Holder of one clock theme in the clock theme list.
 */
public final class ClockThemeViewHolder extends androidx.recyclerview.widget.o {
    public ClockThemeViewHolder(View view) {
        super(view);
    }
}
