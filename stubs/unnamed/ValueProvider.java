// Stand-in for javax.inject.Provider as used by Google's datatransport (com.google.android.datatransport) under a plain name.
package unnamed;

public interface ValueProvider {
    Object get();
}
