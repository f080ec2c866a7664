/*
 * Singleton codec for plain strings. It exposes a primitive STRING descriptor named
 * "kotlin.String", decodes by reading a string, and encodes by writing an escaped string.
 */
package unnamed;

/**
 * Serializer for String type.
 */
public final class StringSerializer implements ValueCodec
{
    public static final StringSerializer INSTANCE = new StringSerializer();

    /**
     * Descriptor of the serialized String type.
     */
    public static final PrimitiveTypeDescriptor DESCRIPTOR = new PrimitiveTypeDescriptor(
        "kotlin.String", PrimitiveTypeKind.STRING
    );

    @Override
    public final ScopeDescriptor createState() {
        return DESCRIPTOR;
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        return decoder.readString();
    }

    @Override
    public final void accept(JsonScopeWriter encoder, Object value) {
        String string = (String) value;
        // A null value throws NullPointerException before anything is written.
        string.getClass();
        encoder.writeEscapedString(string);
    }

}
