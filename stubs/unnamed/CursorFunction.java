// Stand-in for Datatransport's SQLiteEventStore.Function (com.google.android.datatransport:transport-runtime) under a plain name.
package unnamed;

public interface CursorFunction {
    Object apply(Object input);
}
