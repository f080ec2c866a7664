// Stand-in for Play Billing's com.android.billingclient.api.BillingResult (billing client).
package unnamed;

public final class ResultStatus {
    public final int responseCode;
    public final String debugMessage;

    public ResultStatus(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
