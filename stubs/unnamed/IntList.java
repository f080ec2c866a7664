// Stand-in for androidx.collection's MutableIntList (androidx.collection:collection), under a plain name.
package unnamed;

public class IntList {
    public IntList(int initialCapacity) {
    }
}
