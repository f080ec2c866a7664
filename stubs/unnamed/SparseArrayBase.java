// Stand-in for a library sparse-array base class taking its size, under a plain name.
package unnamed;

public class SparseArrayBase {
    public SparseArrayBase(int size) {
    }
}
