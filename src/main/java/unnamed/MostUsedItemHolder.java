/*
 * List holder that keeps a container view, which it also passes to its superclass, and the content
 * view inside it.
 */
package unnamed;

import android.view.View;

public final class MostUsedItemHolder extends androidx.recyclerview.widget.o {
    public final View container;
    public final View content;

    public MostUsedItemHolder(View container, View content) {
        super(container);
        this.container = container;
        this.content = content;
    }
}
