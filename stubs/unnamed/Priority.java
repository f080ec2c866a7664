// Stand-in for Google datatransport's Priority (com.google.android.datatransport:transport-api) under a plain name.
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
