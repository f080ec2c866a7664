// Stand-in for Tink's parameter enums (com.google.crypto:tink), under a plain name.
package unnamed;

public final class CryptoOption {
    public static final CryptoOption SHA256 = new CryptoOption("SHA256");
    public static final CryptoOption SHA384 = new CryptoOption("SHA384");
    public static final CryptoOption SHA512 = new CryptoOption("SHA512");
    private final String name;

    private CryptoOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
