// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), Priority under its obfuscated name.
package unnamed;

public enum yp5 {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static yp5 fromValue(int value) {
        if (value < 0 || value >= values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values()[value];
    }
}
