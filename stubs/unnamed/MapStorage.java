// Stand-in for kotlinx.serialization's JsonPath (kotlinx-serialization-json), under a plain name: the path entries and their indices.
package unnamed;

public final class MapStorage {
    public Object values = new Object[8];
    public Object hashes = new int[8];
    public int slot = -1;
}
