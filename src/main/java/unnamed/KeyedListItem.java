package unnamed;

import java.util.List;

/**
 * Keyed entry that wraps one note as its only item.
 */
public final class KeyedListItem extends KeyedEntry {

    public final Note source;

    public final List items;
    public SectionHeader sectionTitle;
    
    /**
     * Constructs a {@code KeyedListItem}
     */
    public KeyedListItem(String key, Note note) {
        super(key);
        // set the note
        source = note;
        // create the items
        items = CollectionUtils.singletonList(note);
    }
    
    /**
     * Returns itself, so this entry acts as its own list entry.
     */
    @Override
    public final KeyedEntry a() {
        // return this entry
        return this;
    }
}
