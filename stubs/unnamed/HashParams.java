// Stand-in for Tink (com.google.crypto.tink:tink-android), HmacParameters.HashType under a plain name.
package unnamed;

public final class HashParams {
    public static final HashParams b = new HashParams("SHA1");
    public static final HashParams c = new HashParams("SHA224");
    public static final HashParams d = new HashParams("SHA256");
    public static final HashParams e = new HashParams("SHA384");
    public static final HashParams f = new HashParams("SHA512");
    private final String name;

    private HashParams(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
