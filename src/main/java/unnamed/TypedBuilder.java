/*
 * Subclass of xs0 that adds a setter writing a type value into the z5 message held in field b.
 */
package unnamed;

public final class TypedBuilder extends ads_mobile_sdk.xs0 {
    public TypedBuilder(ads_mobile_sdk.zs0 parentRequest) {
        super(parentRequest);
    }

    public final void setType(ads_mobile_sdk.x5 type) {
        // b() is called before field b is read and written.
        b();
        ads_mobile_sdk.z5 message = (ads_mobile_sdk.z5) this.b;
        message.getClass();
        ads_mobile_sdk.z5.t(type.getNumber(), message);
        // ORs 8 into the bit field returned by o, keeping the other bits.
        ads_mobile_sdk.z5.p(ads_mobile_sdk.z5.o(message) | 8, message);
    }
}
