/*
 * Records callbacks on the mi1 object held in field b. Each method calls b() first, ORs a bit into
 * the value mi1.o reads and writes it back with mi1.p, then stores the callback: addCallback uses
 * 4 and q, setSubscriber uses 2 and r.
 */
package unnamed;

public final class FlagWriter extends ads_mobile_sdk.xs0 {
    public final void addCallback(ads_mobile_sdk.oq callback) {
        b();
        ads_mobile_sdk.mi1 requestBuilder = (ads_mobile_sdk.mi1) this.b;
        requestBuilder.getClass();
        // callback.getClass() throws NullPointerException for a null callback before any bit is
        // written.
        callback.getClass();
        ads_mobile_sdk.mi1.p(requestBuilder, ads_mobile_sdk.mi1.o(requestBuilder) | 4);
        ads_mobile_sdk.mi1.q(requestBuilder, callback);
    }

    public final void setSubscriber(ads_mobile_sdk.oq callback) {
        b();
        ads_mobile_sdk.mi1 requestBuilder = (ads_mobile_sdk.mi1) this.b;
        requestBuilder.getClass();
        callback.getClass();
        ads_mobile_sdk.mi1.p(requestBuilder, ads_mobile_sdk.mi1.o(requestBuilder) | 2);
        ads_mobile_sdk.mi1.r(requestBuilder, callback);
    }

    public FlagWriter(ads_mobile_sdk.zs0 parentRequest) {
        super(parentRequest);
    }
}
