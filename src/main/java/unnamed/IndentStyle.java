/*
 * Immutable output formatting settings: newline text, indent text and a spacing flag. A compact
 * preset and a pretty preset are provided; the pretty one uses one newline and two spaces.
 */
package unnamed;

public final class IndentStyle {
    public static final IndentStyle EMPTY = new IndentStyle("", "", false);
    public static final IndentStyle PRETTY = new IndentStyle("\n", "  ", true);
    public final String indent;
    public final String newline;
    public final boolean spaced;

    public IndentStyle(String newline, String indent, boolean spaced) {
        // matches tests the whole string, so "\r\n" passes but " \n" fails.
        if (!newline.matches("[\r\n]*")) {
            ApiLevel26Impl.illegalArgument("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        // The indent may mix spaces and tabs, such as "\t  ", but any other character is rejected.
        if (!indent.matches("[ \t]*")) {
            ApiLevel26Impl.illegalArgument("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = newline;
        this.indent = indent;
        this.spaced = spaced;
    }
}
