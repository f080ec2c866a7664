/*
 * Passes the row view to its superclass and adds no state.
 */
package unnamed;

import android.view.View;

public final class EmptyViewHolder extends androidx.recyclerview.widget.o {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
