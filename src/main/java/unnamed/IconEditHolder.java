/*
 * Holder whose item view is the binding's root; the binding is kept for later binds.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one app-icon edit choice.
 */
public final class IconEditHolder extends RecyclerView.ViewHolder {
    public final IconEditItemBinding binding;

    public IconEditHolder(IconEditItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
