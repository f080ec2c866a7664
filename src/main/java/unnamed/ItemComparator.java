package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders by kind: 11 puts the most recently changed theme first, 14 the most liked theme first;
 * every other kind orders items by title, in the user's language, with untitled items last.
 */
public final class ItemComparator implements Comparator {
    public final int kind;
    public final Collator collator = Collator.getInstance();

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 11:
                return Long.compare(((ThemeItem) o2).lastModified, ((ThemeItem) o1).lastModified);
            case 14:
                return Integer.compare(((ThemeItem) o2).likeCount, ((ThemeItem) o1).likeCount);
            default:
                CharSequence title1 = ((ItemInfo) o1).title;
                CharSequence title2 = ((ItemInfo) o2).title;
                if (title1 == null) {
                    return title2 == null ? 0 : 1;
                }
                if (title2 == null) {
                    return -1;
                }
                return this.collator.compare(title1.toString().trim(), title2.toString().trim());
        }
    }
}
