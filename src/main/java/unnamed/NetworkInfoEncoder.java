/*
 * Encoder that writes a ConnectionInfo into an EncoderContext as two named fields, networkType and
 * mobileSubtype; a single shared INSTANCE is exposed.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements FieldsEncoder {

    /**
     * The field names are created once and reused on every encode call.
     */
    public static final FieldName NETWORK_TYPE = FieldName.of("networkType");

    public static final FieldName MOBILE_SUBTYPE = FieldName.of("mobileSubtype");

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ConnectionInfo info = (ConnectionInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // The value must be a ConnectionInfoData; any other ConnectionInfo throws
        // ClassCastException.
        ConnectionType networkType = ((ConnectionInfoData) info).networkType;
        encoderContext.add(NETWORK_TYPE, networkType);
        MobileNetworkSubtype mobileSubtype = ((ConnectionInfoData) info).mobileSubtype;
        encoderContext.add(MOBILE_SUBTYPE, mobileSubtype);
    }
}
