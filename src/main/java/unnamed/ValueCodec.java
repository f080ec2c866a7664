package unnamed;

/**
 * Creates codec state, reads a value from a LoadTask, and writes one through a JsonScopeWriter.
 */
public interface ValueCodec {
    CodecState createState();

    Object decode(LoadTask task);

    void accept(JsonScopeWriter writer, Object value);
}
