// Stand-in for a library's shared pool of the given size, under a plain name.
package unnamed;

public final class IndexedCallback {
    public final int size;

    public IndexedCallback(int size) {
        this.size = size;
    }
}
