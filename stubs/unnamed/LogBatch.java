// Stand-in for Google Data Transport's BatchedLogRequest base (com.google.android.datatransport:transport-backend-cct), under a plain name.
package unnamed;

public abstract class LogBatch {
}
