/*
 * Keeps a Menu's copy, paste, cut and select-all items in line with whether an action exists for
 * each. Every item's id and order come from its ordinal. The constructors record either a set of
 * allowed items with a read-only copy in items, or an ItemSource with every other field cleared.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EditMenuHelper {
    public Serializable extra;
    public Serializable name;
    public Object items;
    public Serializable label;
    public Object source;
    public final Object allowedItems;

    public static void addEditMenuItem(int custom, Menu menu) {
        // Id and order are both the ordinal, so items sort as copy, paste, cut, select all;
        // ordinal 2 gives id 2, order 2 and the cut title.
        int id = BatteryTextFormatter.ordinalOf(custom);
        int order = BatteryTextFormatter.ordinalOf(custom);
        int titleRes;
        switch (BatteryTextFormatter.ordinalOf(custom)) {
            case 0:
                titleRes = android.R.string.copy;
                break;
            case 1:
                titleRes = android.R.string.paste;
                break;
            case 2:
                titleRes = android.R.string.cut;
                break;
            case 3:
                titleRes = android.R.string.selectAll;
                break;
            // An ordinal outside 0 to 3 goes to unreachable and adds no item.
            default:
                ErrorReporter.unreachable();
                return;
        }
        menu.add(0, id, order, titleRes)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    /**
     * A non-null action adds the item only when its id is missing, so repeated calls never add a
     * duplicate. A null action removes the item only when it is present, and the other two cases
     * leave the menu unchanged.
     */
    public static void updateEditMenuItem(Menu menu, int custom, Action action) {
        if (action != null && menu.findItem(BatteryTextFormatter.ordinalOf(custom)) == null) {
            addEditMenuItem(custom, menu);
        } else if (action == null && menu.findItem(BatteryTextFormatter.ordinalOf(custom)) != null) {
            menu.removeItem(BatteryTextFormatter.ordinalOf(custom));
        }
    }

    public EditMenuHelper(String name, String label, Set set) {
        // A null set becomes the shared empty set; any other set is wrapped in a read-only view
        // that still shows later changes the caller makes to it.
        this.allowedItems = set == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        Map map = Collections.EMPTY_MAP;
        this.name = name;
        this.label = label;
        this.source = EmptyFlags.INSTANCE;

        // items is a separate copy, so unlike allowedItems it does not follow later changes to the
        // caller's set.
        HashSet itemSet = new HashSet<>((Collection) this.allowedItems);
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            throw StringBuilderUtils.classCastExceptionFromIterator(iterator);
        }
        this.items = Collections.unmodifiableSet(itemSet);
    }

    /**
     * Here allowedItems holds the ItemSource itself rather than a set, and items starts empty.
     */
    public EditMenuHelper(ItemSource allowedItems) {
        this.allowedItems = allowedItems;
        this.items = Collections.EMPTY_SET;
        this.name = null;
        this.label = null;
        this.source = null;
        this.extra = null;
    }
}
