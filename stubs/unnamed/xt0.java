// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), ClientMetrics under its obfuscated name.
package unnamed;

public final class xt0 {
}
