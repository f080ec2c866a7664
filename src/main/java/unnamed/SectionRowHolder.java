/*
 * Holder for a section row: the binding's root becomes the holder's view, and both the binding and
 * the callback stay reachable for later binding.
 */
package unnamed;

public final class SectionRowHolder extends androidx.recyclerview.widget.o {
    public final SectionRowBinding binding;

    public SectionRowHolder(RowCallback callback, SectionRowBinding binding) {
        super(binding.root);
        this.callback = callback;
        this.binding = binding;
    }

    public final RowCallback callback;
}
