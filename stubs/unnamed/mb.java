// Stand-in for Tink (com.google.crypto.tink:tink-android), KeyStatus under its obfuscated name.
package unnamed;

public final class mb {
    public static final mb k = new mb();
}
