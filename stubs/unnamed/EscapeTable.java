// Stand-in for kotlinx.serialization's ESCAPE_MARKERS and ESCAPE_STRINGS (kotlinx-serialization-json), under a plain name.
package unnamed;

public final class EscapeTable {
    public static final byte[] flags = new byte[93];
    public static final String[] replacements = new String[93];

    static {
        for (int c = 0; c < 32; c++) {
            flags[c] = 1;
            replacements[c] = String.format("\\u%04x", c);
        }
        // Unlike kotlinx.serialization, quote and backslash get no replacement string.
        flags['"'] = '"';
        flags['\\'] = '\\';
        flags['\t'] = 't';
        flags['\b'] = 'b';
        flags['\n'] = 'n';
        flags['\r'] = 'r';
        flags['\f'] = 'f';
    }
}
