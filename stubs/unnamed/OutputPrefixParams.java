// Stand-in for Tink (com.google.crypto.tink:tink-android), HmacParameters.Variant under a plain name.
package unnamed;

public final class OutputPrefixParams {
    public static final OutputPrefixParams b = new OutputPrefixParams("TINK");
    public static final OutputPrefixParams c = new OutputPrefixParams("CRUNCHY");
    public static final OutputPrefixParams d = new OutputPrefixParams("LEGACY");
    public static final OutputPrefixParams e = new OutputPrefixParams("NO_PREFIX");
    private final String name;

    private OutputPrefixParams(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
