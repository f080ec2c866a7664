/*
 * Write operations against a MessageWriter that each return a FieldWriter, so calls can be
 * chained, and that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeMessage(MessageWriter w, Object value) throws IOException;
    FieldWriter writeLong(MessageWriter w, long value) throws IOException;
    FieldWriter add(FieldName field, Object value) throws IOException;
}
