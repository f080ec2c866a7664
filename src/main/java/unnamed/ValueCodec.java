package unnamed;

/**
 * Creates codec state, reads a value from a ValueDecoder, and writes one through a JsonScopeWriter.
 */
public interface ValueCodec {
    ScopeDescriptor createState();

    Object decode(ValueDecoder task);

    void accept(JsonScopeWriter writer, Object value);
}
