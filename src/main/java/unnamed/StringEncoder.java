/*
 * Encodes a value by casting it to String and writing it to a ValueWriter target; any other type
 * fails the cast.
 */
package unnamed;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder {
    public StringEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ((ValueWriter) target).write((String) value);

    }
}
