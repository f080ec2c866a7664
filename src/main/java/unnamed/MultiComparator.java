/*
 * Packs many unrelated orderings into one Comparator, and the kind given at construction picks
 * which one compare runs. Each kind casts both arguments to its own element type, so an instance
 * fails with ClassCastException on elements of any other type. Two shared instances cover kinds 0
 * and 1. Several kinds pass o2 before o1 to reverse their order. Kinds 3 and 7 place null or
 * incomplete elements after complete ones.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.gms.location.ActivityTransition;
import com.tortadex.wallpaper.WallpaperItem;

import java.text.Collator;
import java.util.Comparator;
import java.util.Map;

public final class MultiComparator implements Comparator {
    public static final MultiComparator boundsComparator = new MultiComparator(0);
    public static final MultiComparator priorityComparator = new MultiComparator(1);
    /**
     * Kinds 0 through 15 have their own branch; every other value falls to the ActivityTransition
     * ordering in the default branch.
     */
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                AnchorInfo anchor1 = (AnchorInfo) o1;
                AnchorInfo anchor2 = (AnchorInfo) o2;
                Bounds bounds1 = anchor1.getBounds();
                Bounds bounds2 = anchor2.getBounds();
                // Ties are broken in the order left, top, bottom, right. Example: equal left and
                // top with bottoms 10 and 20 gives a negative result even if the right edges would
                // say otherwise.
                int boundsResult = Float.compare(bounds1.left, bounds2.left);
                if (boundsResult == 0) {
                    boundsResult = Float.compare(bounds1.top, bounds2.top);
                    if (boundsResult == 0) {
                        boundsResult = Float.compare(bounds1.bottom, bounds2.bottom);
                        if (boundsResult == 0) {
                            boundsResult = Float.compare(bounds1.right, bounds2.right);
                        }
                    }
                }
                return boundsResult;
            case 1:
                RankedItem rankedItem1 = (RankedItem) o1;
                RankedItem rankedItem2 = (RankedItem) o2;
                // For rank, item2 is passed first and item1 second; hash codes in o1, o2 order
                // break ties between equal ranks.
                int rankResult = sk3.u(rankedItem2.rank, rankedItem1.rank);
                if (rankResult == 0) {
                    rankResult = sk3.u(rankedItem1.hashCode(), rankedItem2.hashCode());
                }
                return rankResult;
            case 2:
                // Both titles are trimmed and then compared with the Collator for the default
                // locale.
                return Collator.getInstance().compare(((FolderInfo) o1).title.toString().trim(), ((FolderInfo) o2).title.toString().trim());
            case 3:
                Map.Entry entry = (Map.Entry) o1;
                Map.Entry entry2 = (Map.Entry) o2;
                if (entry == entry2) {
                    return 0;
                }
                // An entry whose value or title is missing sorts after a complete one. Example: o1
                // complete and o2 without a title gives -1.
                if (entry != null && entry.getValue() != null && ((FolderInfo) entry.getValue()).title != null) {
                    if (entry2 == null || entry2.getValue() == null || ((FolderInfo) entry2.getValue()).title == null) {
                        return -1;
                    }
                    return Collator.getInstance().compare(((FolderInfo) entry.getValue()).title.toString().trim(), ((FolderInfo) entry2.getValue()).title.toString().trim());
                } else {
                    return 1;
                }
            case 4:
                // The arguments are swapped, which reverses the order compareValues gives on its
                // own for the Double values.
                return Comparisons.compareValues((Double) ((Map.Entry) o2).getValue(), (Double) ((Map.Entry) o1).getValue());
            case 5:
                return ((OrderedItem) o1).order - ((OrderedItem) o2).order;
            case 6:
                // Swapped arguments order elements by whether their icon is a BitmapDrawable, in
                // the reverse of compareValues' order.
                return Comparisons.compareValues(((AppEntry2) o2).icon instanceof BitmapDrawable, ((AppEntry2) o1).icon instanceof BitmapDrawable);
            case 7:
                ItemInfo itemInfo1 = (ItemInfo) o1;
                ItemInfo itemInfo2 = (ItemInfo) o2;
                if (itemInfo1 == itemInfo2) {
                    return 0;
                }
                // A null item sorts after a non-null one.
                if (itemInfo1 == null) {
                    return 1;
                }
                if (itemInfo2 == null) {
                    return -1;
                }
                // Earlier timestamps come first. Equal timestamps fall back to the component
                // names, and the result is 0 when either name is null.
                long j = itemInfo1.timestamp;
                long j2 = itemInfo2.timestamp;
                if (j > j2) {
                    return 1;
                }
                if (j < j2) {
                    return -1;
                }
                ComponentName componentName1 = itemInfo1.componentName;
                if (componentName1 != null) {
                    ComponentName componentName2 = itemInfo2.componentName;
                    if (componentName2 != null) {
                        return componentName1.compareTo(componentName2);
                    }
                }
                return 0;
            case 8:
                return Comparisons.compareValues(((ItemInfo) o1).sortKey, ((ItemInfo) o2).sortKey);
            case 9:
                long joinTime1 = ((WallpaperItem) o1).time;
                long joinTime2 = ((WallpaperItem) o2).time;
                // Newer times come first. Example: times 100 and 200 give l = 100 > 0 and a result
                // of 1, so the older o1 sorts after o2.
                long l = joinTime2 - joinTime1;
                if (l > 0) {
                    return 1;
                }
                if (l < 0) {
                    return -1;
                }
                return 0;
            case 10:
                // Kind 10 never returns a result; it always throws the exception built from o2.
                throw StringBuilderUtils.classCastException(o2);
            case 11:
                return Comparisons.compareValues((Integer) ((Map.Entry) o1).getKey(), (Integer) ((Map.Entry) o2).getKey());
            case 12:
                return Comparisons.compareValues(((ValuedItem) o1).value, ((ValuedItem) o2).value);
            case 13:
                // Higher likeCount sorts first. Example: 5 versus 8 gives 3, so the item with 8
                // comes first.
                return ((ThemeItem) o2).likeCount - ((ThemeItem) o1).likeCount;
            case 14:
                return Comparisons.compareValues(((SearchSection) o1).sortKey, ((SearchSection) o2).sortKey);
            case 15:
                // Either argument may be null. Non-null arguments are compared by their toString
                // text, and null is passed through as null.
                String first = o1 != null ? o1.toString() : null;
                String second = o2 != null ? o2.toString() : null;
                return Comparisons.compareValues(first, second);
            default:
                ActivityTransition activityTransition1 = (ActivityTransition) o1;
                ActivityTransition activityTransition2 = (ActivityTransition) o2;
                // Both transitions are checked for null before their fields are read.
                BackgroundUtils.checkNotNull(activityTransition1);
                BackgroundUtils.checkNotNull(activityTransition2);
                // Ascending by f, then by g; the result is 0 only when both fields are equal.
                if (activityTransition1.f != activityTransition2.f) {
                    if (activityTransition1.f > activityTransition2.f) {
                        return 1;
                    }
                } else if (activityTransition1.g != activityTransition2.g) {
                    if (activityTransition1.g > activityTransition2.g) {
                        return 1;
                    }
                } else {
                    return 0;
                }
                return -1;
        }
    }
}
