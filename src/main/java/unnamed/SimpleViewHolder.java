/*
 * View holder that only passes its item view to androidx.recyclerview.widget.o.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder extends androidx.recyclerview.widget.o {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
