// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), ListFieldSchemas under its obfuscated name: a full, b lite.
package unnamed;

public final class w94 {
    public static final v94 a = new v94();
    public static final v94 b = new v94();
}
