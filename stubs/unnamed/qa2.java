// Stand-in for Tink (com.google.crypto.tink:tink-android) (protobuf-lite), ExtensionRegistryLite under its obfuscated name.
package unnamed;

public final class qa2 {
    private static final qa2 EMPTY = new qa2();

    public static qa2 a() {
        return EMPTY;
    }
}
