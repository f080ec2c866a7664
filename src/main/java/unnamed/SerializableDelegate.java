/*
 * Serializable DispatchersHolder that forwards each reading method to the shared
 * DispatchersHolder.defaultInstance, so its results match that instance. The one exception is
 * readUnsupported, which does not forward.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableDelegate extends DispatchersHolder implements Serializable {
    @Override
    public final int lookupInt(int index) {
        return DispatchersHolder.defaultInstance.lookupInt(index);
    }

    @Override
    public final double readDouble() {
        return DispatchersHolder.defaultInstance.readDouble();
    }

    @Override
    public final double readDoubleAlt() {
        return DispatchersHolder.defaultInstance.readDoubleAlt();
    }

    @Override
    public final int readCount() {
        return DispatchersHolder.defaultInstance.readCount();
    }

    @Override
    public final int readIndexed(int val) {
        return DispatchersHolder.defaultInstance.readIndexed(val);
    }

    @Override
    public final int readPair(int val0, int val1) {
        return DispatchersHolder.defaultInstance.readPair(val0, val1);
    }

    @Override
    public final double readUnsupported() {
        // throw null raises a NullPointerException, so this method never returns normally.
        throw null;
    }
}
