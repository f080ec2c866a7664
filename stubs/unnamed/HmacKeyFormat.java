// Stand-in for Tink's ChunkedMac (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class HmacKeyFormat {
}
