/*
 * Closeable byte source: read transfers bytes into a Buffer2 sink, under a timeout policy.
 */
package unnamed;

import java.io.Closeable;

public interface Source2 extends Closeable {

  long read(Buffer2 sink, long byteCount);

  TimeoutPolicy timeout();
}
