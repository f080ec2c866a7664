package unnamed;

/**
 * A picker entry with the nearest enabled entries before and after it, which a move onto a
 * disabled entry jumps to.
 */
public final class ItemWrapper {
    public final Item item;
    public final int previousIndex;
    public final int nextIndex;

    public ItemWrapper(Item item, int previousIndex, int nextIndex) {
        this.item = item;
        this.previousIndex = previousIndex;
        this.nextIndex = nextIndex;
    }

    public static final class Item {
        public final String name;
        public final boolean enabled;

        public Item(String name, boolean enabled) {
            this.name = name;
            this.enabled = enabled;
        }
    }
}
