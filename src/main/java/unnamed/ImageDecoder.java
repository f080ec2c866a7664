/*
 * Decodes a source into a Resource at a requested width and height, after canDecode accepts it.
 */
package unnamed;

import java.io.IOException;

public interface ImageDecoder {
  boolean canDecode(Object source, Options options) throws IOException;

  Resource decode(Object source, int width, int height, Options options) throws IOException;
}
