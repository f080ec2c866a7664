// Stand-in for the event store config of Google's data transport runtime (com.google.android.datatransport:transport-runtime).
package unnamed;

public interface ComponentConfig {
}
