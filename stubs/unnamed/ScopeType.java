// Stand-in for kotlinx.serialization's WriteMode (kotlinx-serialization-json), under a plain name.
package unnamed;

public enum ScopeType {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']');

    public final char openChar;
    public final char closeChar;

    ScopeType(char openChar, char closeChar) {
        this.openChar = openChar;
        this.closeChar = closeChar;
    }
}
