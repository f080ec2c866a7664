/*
 * RecyclerView holder subclass that only wraps the given view.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder2 extends androidx.recyclerview.widget.o {
    public SimpleViewHolder2(View view) {
        super(view);
    }
}
