// Stand-in for Google datatransport cct's LogEvent base (com.google.android.datatransport:transport-backend-cct) under a plain name.
package unnamed;

public abstract class LogEventBase {
}
