/*
 * Function that maps a numeric index to the match group at that position in the stored collection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexMapper implements Function1 {
    public final int kind;
    public final MatchGroupCollection groups;

    public IndexMapper(int kind, MatchGroupCollection groups) {
        this.kind = kind;
        this.groups = groups;
    }

    @Override
    public Object invoke(Object index) {
        // The argument must be a Number, and its int value is used, so 2.7 becomes 2.
        return groups.getMatchGroup(((Number) index).intValue());
    }
}
