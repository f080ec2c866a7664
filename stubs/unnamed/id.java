// Stand-in for Tink (com.google.crypto.tink:tink-android), KeysetHandle.Builder.KeyIdStrategy under its obfuscated name.
package unnamed;

public final class id {
    public static final id B = new id();
}
