package unnamed;

import java.util.TreeSet;

public final class SortedIdList extends TreeSet<Integer> {
}
