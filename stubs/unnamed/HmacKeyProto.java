// Stand-in for Tink's Mac primitive (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class HmacKeyProto {
}
