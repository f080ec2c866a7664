// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), time.Clock under its obfuscated name.
package unnamed;

public interface ue8 {
    long b();
}
