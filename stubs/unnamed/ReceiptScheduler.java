// Stand-in for Firebase datatransport's WorkScheduler (com.google.android.datatransport:transport-runtime), under a plain name.
package unnamed;

public interface ReceiptScheduler {
    void dispatch(Receipt receipt, int attemptNumber, boolean force);
}
