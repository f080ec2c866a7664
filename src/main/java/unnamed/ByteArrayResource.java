/*
 * Wraps a byte array as a Resource: the size is the array length, the resource class is byte[],
 * get returns the same array passed in, and recycle does nothing.
 */
package unnamed;

public final class ByteArrayResource implements Resource {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        c19.j(bytes, "Argument must not be null");
        this.bytes = bytes;
    }

    @Override // unnamed.Resource
    public final void recycle() {
    }

    @Override // unnamed.Resource
    public final int getSize() {
        return bytes.length;
    }

    @Override // unnamed.Resource
    public final Class getResourceClass() {
        return byte[].class;
    }

    @Override // unnamed.Resource
    public final Object get() {
        return bytes;
    }
}
