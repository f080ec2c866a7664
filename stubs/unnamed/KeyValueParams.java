// Stand-in for Tink's HmacParams proto (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class KeyValueParams {
    public static final KeyValueParams DEFAULT_INSTANCE = new KeyValueParams();

    public static KeyValueParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
