/*
 * Comparator whose ordering rule is picked by sortKind, with sortKey holding whatever state that
 * rule needs. Kind 3 defers to an AppComparator and breaks ties by rank. Kind 2 orders items by
 * their component's position in a list of strings. Kind 1 orders ScaledPoints by their distance to
 * a PointF. Kind 0 puts checked AppInfo entries first, then orders by collated title. Any other
 * kind compares KeyMapper lookups of each item's key in reverse order.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.PointF;

import com.jallevia.launcher.ChoseAppsActivity;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final Object sortKey;
    public final int sortKind;

    /**
     * This form always selects the distance rule, kind 1, with sortKey as the reference point.
     */
    public SortComparator2(final DisplaySettings metrics, final PointF sortKey) {
        this.sortKind = 1;
        this.sortKey = sortKey;
    }

    public SortComparator2(int sortKind,final Object sortKey) {
        this.sortKind = sortKind;
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch(sortKind) {
            case 3: {
                AppComparator comparator = (AppComparator)sortKey;

                int compare = comparator.compare(o,o2);

                if (compare == 0) {
                    // Ties from the AppComparator fall back to ascending rank, so ranks 2 and 5
                    // put the rank-2 item first.
                    return Comparisons.compareValues(Integer.valueOf(((ItemInfo)o).rank), Integer.valueOf(((ItemInfo)o2).rank));
                }

                return compare;
            }
            case 2: {
                ItemInfo info = (ItemInfo)o;

                ItemInfo info2 = (ItemInfo)o2;

                ArrayList<String> list = (ArrayList<String>)sortKey;

                if (info == info2) {
                    return 0;
                }

                // Null items, and items with no component name, sort after non-null ones.
                if (info == null) {
                    return 1;
                }
                else if (info2 == null) {
                    return -1;
                }

                ComponentName component1 = info.componentName;
                ComponentName component2 = info2.componentName;

                if (component1 == null && component2 == null) {
                    return 0;
                }

                if (component1 == null) {
                    return 1;
                }
                else if (component2 == null) {
                    return -1;
                }

                String flatten1 = component1.flattenToString();

                String flatten2 = info2.componentName.flattenToString();

                // indexOf gives -1 for names not in the list, so listed items sort ahead of
                // unlisted ones. Indices 4 and 1 return -1, which places the index-4 item first.
                int index1 = list.indexOf(flatten1);
                int index2 = list.indexOf(flatten2);

                // Items later in the list sort first
                if (index1 > index2) {
                    return -1;
                }
                else if (index1 < index2) {
                    return 1;
                }

                // Equal indices, including two unlisted items, fall back to the launcher model's
                // item order.
                return LauncherModel.itemComparator().compare(info, info2);
            }
            case 1: {
                ScaledPoint point1 = (ScaledPoint)o;

                ScaledPoint point2 = (ScaledPoint)o2;

                PointF p = (PointF)sortKey;

                // The distance difference is truncated to an int, so distances 3.7 and 3.2 give
                // (int) 0.5 = 0 and the two points compare equal.
                return (int)(DisplaySettings.distance(p, point1.point) - DisplaySettings.distance(p, point2.point));
            }
            case 0: {
                AppInfo item1 = (AppInfo)o;

                AppInfo item2 = (AppInfo)o2;

                ChoseAppsActivity activity = (ChoseAppsActivity)sortKey;

                // A null entry on either side makes the pair compare equal.
                if (item1 == null || item2 == null) {
                    return 0;
                }

                Collator instance = Collator.getInstance();

                boolean isItem1Checked = false;
                boolean isItem2Checked = false;

                ArrayList checked = activity.checkedComponents;

                // checkedComponents takes precedence; checkedApps is consulted only when
                // checkedComponents is null or empty.
                if (checked != null && !checked.isEmpty()) {
                    if (activity.checkedComponents.indexOf(item1.componentName) > -1) {
                        isItem1Checked = true;
                    }

                    if (activity.checkedComponents.indexOf(item2.componentName) > -1) {
                        isItem2Checked = true;
                    }

                } else if (activity.checkedApps != null && !activity.checkedApps.isEmpty()) {

                    if (ChoseAppsActivity.indexOfComponent(activity.checkedApps, item1.componentName) > -1) {
                        isItem1Checked = true;
                    }

                    if (ChoseAppsActivity.indexOfComponent(activity.checkedApps, item2.componentName) > -1) {
                        isItem2Checked = true;
                    }
                }

                if (isItem1Checked && !isItem2Checked) {
                    return -1;
                }

                if (isItem2Checked && !isItem1Checked) {
                    return 1;
                }

                String title1 = "";

                CharSequence label = item1.title;

                if (label != null) {
                    title1 = label.toString().trim();
                }

                // A title whose first character is not an ASCII letter is converted with
                // PinyinHelper before comparison; an empty title stays empty.
                if (title1.length() != 0 && !title1.substring(0,1).matches("[a-zA-Z]+")) {
                    title1 = PinyinHelper.getInstance().convert(title1);
                }

                String title2 = "";

                CharSequence label2 = item2.title;

                if (label2 != null) {
                    title2 = label2.toString().trim();
                }

                if (title2.length() != 0 && !title2.substring(0,1).matches("[a-zA-Z]+")) {
                    title2 = PinyinHelper.getInstance().convert(title2);
                }

                int compare = instance.compare(title1, title2);

                // Equal titles fall back to component name order, so distinct components do not
                // compare as 0.
                if (compare == 0) {
                    return item1.componentName.compareTo(item2.componentName);
                }

                return compare;
            }
            default: {
                KeyMapper s = (KeyMapper)sortKey;

                // The key is read from o2 first and then from o, which sorts the lookup values in
                // descending order.
                Object key1 = ((KeyedItem)o2).getKey();

                Object key2 = ((KeyedItem)o).getKey();

                return Comparisons.compareValues(s.lookup(key1), s.lookup(key2));
            }
        }
    }
}
