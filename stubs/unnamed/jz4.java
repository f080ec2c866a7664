// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), NewInstanceSchemas under its obfuscated name: a full, b lite.
package unnamed;

public final class jz4 {
    public static final hz4 a = new hz4();
    public static final hz4 b = new hz4();
}
