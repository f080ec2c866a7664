// Stand-in for a library's shared factory pool of the given size, under a plain name.
package unnamed;

public final class IndexedFactory {
    public final int size;

    public IndexedFactory(int size) {
        this.size = size;
    }
}
