/*
 * Keeps a binding and hands its root view to the superclass constructor.
 */
package unnamed;

public final class ItemViewHolder4 extends androidx.recyclerview.widget.o {
    public final BaseBinding binding;

    public ItemViewHolder4(BaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
