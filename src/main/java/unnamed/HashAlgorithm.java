/*
 * Names SHA-256, SHA-384 and SHA-512 as three shared instances. toString gives the bare name, and
 * equality is by identity.
 */
package unnamed;

public final class HashAlgorithm {
    public static final HashAlgorithm SHA_256 = new HashAlgorithm("SHA256");
    public static final HashAlgorithm SHA_384 = new HashAlgorithm("SHA384");
    public static final HashAlgorithm SHA_512 = new HashAlgorithm("SHA512");
    public final String name;

    public HashAlgorithm(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
