// Stand-in for Tink (com.google.crypto.tink:tink-android), KeysetInfo.KeyInfo under its obfuscated name.
package unnamed;

public final class ds3 {
    /**
     * Strings and enums here stay null until set, unlike protobuf's empty defaults.
     */
    private String typeUrl;
    private y95 prefix;
    private xq3 status;
    private int id;

    public static wv2 A() {
        return new wv2(new ds3());
    }

    public static void w(ds3 info, String typeUrl) {
        info.typeUrl = typeUrl;
    }

    public static void x(ds3 info, y95 prefix) {
        info.prefix = prefix;
    }

    public static void y(ds3 info, xq3 status) {
        info.status = status;
    }

    public static void z(ds3 info, int id) {
        info.id = id;
    }

    @Override
    public String toString() {
        return "{type_url: " + typeUrl + " status: " + status + " key_id: " + id + " output_prefix_type: " + prefix + "}";
    }
}
