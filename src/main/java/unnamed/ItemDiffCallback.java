package unnamed;

/**
 * List diffing of the theme item lists: kind 0 compares font items, any other kind texture items
 * by name.
 */
public final class ItemDiffCallback extends CoroutineLauncher {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (this.kind == 0) {
            return ((FontItem) oldItem).entry == ((FontItem) newItem).entry;
        }
        return ((TextureItem) oldItem).name.equals(((TextureItem) newItem).name);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem) || areItemsTheSame(oldItem, newItem);
    }
}
