package unnamed;

import java.io.IOException;

/**
 * Work that produces a value and may fail with an I/O error.
 */
public interface IoCallable {
    Object run() throws IOException;
}
