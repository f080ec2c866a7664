// Stand-in for Play Billing's BillingResult (com.android.billingclient:billing): the response code of a billing call and the id of the request it answers.
package unnamed;

public class AppSetScope extends OrientationListeners {
    public final int id;

    public AppSetScope(int code, int id) {
        this.code = code;
        this.id = id;
    }
}
