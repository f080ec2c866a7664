// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), MapFieldSchemas under its obfuscated name: a full, b lite.
package unnamed;

public final class ti4 {
    public static final ri4 a = new ri4();
    public static final ri4 b = new ri4();
}
