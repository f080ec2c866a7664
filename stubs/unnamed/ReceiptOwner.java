// Stand-in for Firebase datatransport's Uploader (com.google.android.datatransport:transport-runtime), under a plain name.
package unnamed;

public class ReceiptOwner {
    public final ReceiptScheduler dispatcher;

    public ReceiptOwner(ReceiptScheduler dispatcher) {
        this.dispatcher = dispatcher;
    }
}
