/*
 * Encodes a value by casting it to Boolean and adding it to the EncoderOutput passed as the second
 * argument.
 */
package unnamed;

import java.io.IOException;

public final class BooleanSerializer implements FieldEncoder {
    @Override
    public final void encode(Object o, Object obj) throws IOException {
        ((EncoderOutput) obj).add((Boolean) o);
    }
}
