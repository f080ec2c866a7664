/*
 * Section holder that stores a container view, which it also gives to its superclass, plus the
 * inner content view.
 */
package unnamed;

import android.view.View;

public final class MostUsedSectionHolder extends androidx.recyclerview.widget.o {
    public final View container;
    public final View content;

    public MostUsedSectionHolder(View container, View content) {
        super(container);
        this.container = container;
        this.content = content;
    }
}
