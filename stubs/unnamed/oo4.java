// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), MessageSchema's factory under its obfuscated name; field-by-field schemas are not available.
package unnamed;

public final class oo4 {
    public static final int[] n = new int[0];

    public static FieldCodec z(RawMessageInfo2 info, hz4 newInstanceSchema, v94 listFieldSchema, UnknownFieldParser unknownFields, sa2 extensions, ri4 mapFieldSchema) {
        throw new UnsupportedOperationException("protobuf message schemas are not available");
    }
}
