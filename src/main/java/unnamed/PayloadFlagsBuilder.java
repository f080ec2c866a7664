package unnamed;

public final class PayloadFlagsBuilder extends ads_mobile_sdk.xs0 {


    public final void setPayloadFlags(ads_mobile_sdk.v63 payload) {
        this.b();
        ads_mobile_sdk.nl0 message = (ads_mobile_sdk.nl0) this.b;
        ads_mobile_sdk.nl0.s(message, payload.a);
        // Mark the field as set in the message's bit field
        int flags = ads_mobile_sdk.nl0.o(message);
        // OR keeps any bits already set by other setters.
        ads_mobile_sdk.nl0.p(message, flags | 8);
    }

    public PayloadFlagsBuilder(ads_mobile_sdk.zs0 parent) {
        super(parent);
    }
}
