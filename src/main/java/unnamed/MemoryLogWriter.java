/*
 * Holds one mutable Writer reference for callers to set and use.
 */
package unnamed;

import java.io.Writer;

public final class MemoryLogWriter {
    public Writer writer;
}
