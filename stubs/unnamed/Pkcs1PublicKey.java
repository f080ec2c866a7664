// Stand-in for Tink's RsaSsaPkcs1PublicKey (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class Pkcs1PublicKey implements CryptoKey {
    public final ItemInfo2 parameters;
    public final Integer idRequirement;
    public final ProtoBytes modulus;

    /**
     * Stores the fields unchecked; Tink's builder validates the modulus and ID requirement.
     */
    public Pkcs1PublicKey(ItemInfo2 parameters, ProtoBytes modulus, Integer idRequirement) {
        this.parameters = parameters;
        this.modulus = modulus;
        this.idRequirement = idRequirement;
    }
}
