// Stand-in for Tink (com.google.crypto.tink:tink-android), JsonParser's parse exception under its obfuscated name.
package unnamed;

public class lo3 extends Exception {
    public lo3(String message) {
        super(message);
    }
}
