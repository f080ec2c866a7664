// Stand-in for datatransport's BackendRegistry (com.google.android.datatransport:transport-runtime), under a plain name.
package unnamed;

public interface ConfigSource {
}
