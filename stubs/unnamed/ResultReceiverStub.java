// Stand-in for the Support Library's IResultReceiver.Stub (com.android.support:support-compat) under a plain name; clinit marks its class as loaded.
package unnamed;

public final class ResultReceiverStub {
    public static int clinit;
}
