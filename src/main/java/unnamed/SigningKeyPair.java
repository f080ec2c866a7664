/*
 * Holds a public key and a private key in final fields set once by the constructor.
 */
package unnamed;

public final class SigningKeyPair {
    public final EcKeyHolder publicKey;
    public final CallbackDispatcher privateKey;

    public SigningKeyPair(EcKeyHolder publicKey, CallbackDispatcher privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
