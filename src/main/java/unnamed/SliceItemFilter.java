/*
 * Predicate deciding whether a SliceItem passes a filter.
 */
package unnamed;

import androidx.slice.SliceItem;

public interface SliceItemFilter {
   boolean test(SliceItem item);
}
