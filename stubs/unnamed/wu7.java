// Stand-in for Tink (com.google.crypto.tink:tink-android), Random's holder under its obfuscated name.
package unnamed;

public final class wu7 {
    public static final int a = 0;
}
