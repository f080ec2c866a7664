// Stand-in for Tink (com.google.crypto.tink:tink-android), Parameters under its obfuscated name.
package unnamed;

public abstract class xd5 {
    public abstract boolean a();
}
