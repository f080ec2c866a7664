/*
 * One Comparator whose rule is picked by tag, with controller holding the helper that rule needs:
 * a comparator, a card manager, a Collator or a key mapper. Each case casts both items and the
 * controller, so tag and controller types must match.
 */
package unnamed;

import com.example.search.CardManager;

import java.text.Collator;
import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int tag;
    public final Object controller;

    public SortComparator(int tag, Object initializer) {
        this.tag = tag;
        this.controller = initializer;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int order = this.tag;
        Object initializer = this.controller;
        switch (order) {
            case 0:
                // Ties from the delegate are broken by position.
                int item = ((BaseComparator) initializer).compare(o1, o2);
                if (item == 0) {
                    AnchorInfo anchorInfo = (AnchorInfo) o1;
                    AnchorInfo anchorInfo2 = (AnchorInfo) o2;
                    item = Comparisons.compareValues(Integer.valueOf(anchorInfo.position), Integer.valueOf(anchorInfo2.position));
                }
                return item;
            case 1:
                ResultItem im1 = (ResultItem) o1;
                ResultItem im2 = (ResultItem) o2;
                CardManager cm = (CardManager) initializer;
                int idx1 = cm.selectedCardIds.indexOf(im1.id);
                int idx2 = cm.selectedCardIds.indexOf(im2.id);
                // Items absent from the selection sort after selected ones. For example, idx1 = -1
                // and idx2 = 3 returns 4, placing o1 later, and two absent items compare equal.
                // Selected items follow selection order.
                if (idx1 < 0 || idx2 < 0) {
                    return idx2 - idx1;
                }
                return idx1 - idx2;
            case 2:
                AppInfo info1 = (AppInfo) o1;
                AppInfo info2 = (AppInfo) o2;
                CharSequence s1 = info1.title;
                // Null titles sort last and compare equal to each other.
                if (s1 == null) return info2.title == null ? 0 : 1;
                CharSequence s2 = info2.title;
                if (s2 == null) return -1;
                int title = ((Collator) initializer).compare(s1.toString().trim(), s2.toString().trim());
                if (title == 0) {
                    try {
                        // Equal titles fall back to component names. A null intent or component
                        // throws here, which leaves the result at 0.
                        title = info1.intent.getComponent().compareTo(info2.intent.getComponent());
                    } catch (Exception e) {
                        // Ignore
                    }
                }
                return title;
            case 3:
                int item2 = ((ItemComparator) initializer).compare(o1, o2);
                if (item2 == 0) {
                    ItemInfo itemInfo = (ItemInfo) o1;
                    ItemInfo itemInfo2 = (ItemInfo) o2;
                    item2 = Comparisons.compareValues(Integer.valueOf(itemInfo.order), Integer.valueOf(itemInfo2.order));
                }
                return item2;
            default:
                KeyedItem item1 = (KeyedItem) o1;
                KeyMapper keyMapper = (KeyMapper) initializer;
                // Items are ordered by the rank their keys map to.
                return Comparisons.compareValues(keyMapper.rank(item1.getKey()), keyMapper.rank(((KeyedItem) o2).getKey()));
        }
    }
}
