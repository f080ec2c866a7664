// Stand-in for Firebase Encoders (com.google.firebase:firebase-encoders-proto), EncodingException under its obfuscated name.
package unnamed;

public final class r72 extends RuntimeException {
    public r72(String message) {
        super(message);
    }
}
