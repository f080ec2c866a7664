/*
 * Abstract destination that accepts a slice of a byte array.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSink {
    /**
     * Writes i2 bytes of bArr starting at offset i.
     */
    public abstract void write(byte[] bArr, int i, int i2) throws IOException;
}
