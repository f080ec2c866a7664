// Stand-in for Tink's HmacParameters (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class HmacKeyType {
}
