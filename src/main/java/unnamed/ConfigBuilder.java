/*
 * Each setter calls b() first, then casts field b to bb2 and calls that class's static methods
 * with the given value. Each setter also ORs the result of o(message) with its own constant and
 * passes it to p: 4 for setSource, 1 for setActive and 8 for setLevel. setSource passes
 * value.getNumber() rather than the value itself.
 */
package unnamed;

public final class ConfigBuilder extends ads_mobile_sdk.xs0 {
    public ConfigBuilder(ads_mobile_sdk.zs0 request) {
        super(request);
    }

    public final void setSource(ads_mobile_sdk.ab2 value) {
        b();
        ads_mobile_sdk.bb2 message = (ads_mobile_sdk.bb2) this.b;
        ads_mobile_sdk.bb2.r(message, value.getNumber());
        ads_mobile_sdk.bb2.p(message, ads_mobile_sdk.bb2.o(message) | 4);
    }

    public final void setActive(boolean flag) {
        b();
        ads_mobile_sdk.bb2 message = (ads_mobile_sdk.bb2) this.b;
        ads_mobile_sdk.bb2.p(message, ads_mobile_sdk.bb2.o(message) | 1);
        ads_mobile_sdk.bb2.q(message, flag);
    }

    public final void setLevel(int level) {
        b();
        ads_mobile_sdk.bb2 message = (ads_mobile_sdk.bb2) this.b;
        ads_mobile_sdk.bb2.p(message, ads_mobile_sdk.bb2.o(message) | 8);
        ads_mobile_sdk.bb2.u(message, level);
    }
}
