// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), Encoding under its obfuscated name.
package unnamed;

public final class q72 {
}
