// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), ExtensionSchemas under its obfuscated name: a is the lite schema, b the full one, which is absent.
package unnamed;

public final class ua2 {
    public static final sa2 a = new sa2();
    public static final sa2 b = null;
}
