// Stand-in for kotlinx.serialization's CharArrayPool (kotlinx-serialization-json), under a plain name.
package unnamed;

public final class ArrayPool2 {
    public final int maxArrays;

    public ArrayPool2(int maxArrays) {
        this.maxArrays = maxArrays;
    }
}
