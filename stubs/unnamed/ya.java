// Stand-in for Tink (com.google.crypto.tink:tink-android), AesEaxParameters.Variant under its obfuscated name.
package unnamed;

public final class ya {
    public static final ya c = new ya("CRUNCHY");
    public static final ya d = new ya("TINK");
    public static final ya e = new ya("NO_PREFIX");
    private final String name;

    private ya(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
