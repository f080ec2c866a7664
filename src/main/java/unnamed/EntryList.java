/*
 * A plain ArrayList of ListEntry items that adds no behaviour.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryList extends ArrayList<ListEntry> {
}
