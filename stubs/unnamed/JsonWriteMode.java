// Stand-in for kotlinx.serialization's WriteMode (kotlinx-serialization-json), under a plain name.
package unnamed;

public enum JsonWriteMode {
    OBJ('{', '}'),
    LIST('[', ']');

    public final char begin;
    public final char end;

    JsonWriteMode(char begin, char end) {
        this.begin = begin;
        this.end = end;
    }
}
