/*
 * Ordered set of integers that adds each value it receives, keeping a repeated value only once.
 */
package unnamed;

import java.util.TreeSet;

public final class SortedIdList extends TreeSet<Integer> implements IntCallback {
    @Override
    public void onValue(Integer value) {
        add(value);
    }
}
