// Stand-in for kotlinx.serialization's ByteArrayPool (kotlinx-serialization-json), under a plain name.
package unnamed;

public final class SizedArrayPool {
    public final int maxArrays;

    public SizedArrayPool(int maxArrays) {
        this.maxArrays = maxArrays;
    }
}
