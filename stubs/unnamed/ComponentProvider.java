// Stand-in for a Dagger provider of Google's data transport runtime (com.google.android.datatransport:transport-runtime).
package unnamed;

public interface ComponentProvider {
}
