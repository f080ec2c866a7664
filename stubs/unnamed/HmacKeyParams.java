// Stand-in for Tink's HmacKey (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class HmacKeyParams {
}
