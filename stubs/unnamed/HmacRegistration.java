// Stand-in for Tink's HmacProtoSerialization (com.google.crypto.tink:tink-android) under a plain name: the stand-in registries need no serializers.
package unnamed;

public final class HmacRegistration {
    public static void register() {
    }
}
