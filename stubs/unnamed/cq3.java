// Stand-in for Tink (com.google.crypto.tink:tink-android), KeyData under its obfuscated name.
package unnamed;

public final class cq3 {
    private String typeUrl = "";
    private li0 value;
    private bq3 materialType = bq3.UNKNOWN_KEYMATERIAL;

    public static wv2 D() {
        return new wv2(new cq3());
    }

    /**
     * Unlike protobuf's generated setters, these accept null without throwing.
     */
    public static void w(cq3 data, String typeUrl) {
        data.typeUrl = typeUrl;
    }

    public static void x(cq3 data, li0 value) {
        data.value = value;
    }

    public static void y(cq3 data, bq3 materialType) {
        data.materialType = materialType;
    }

    public bq3 A() {
        return materialType;
    }

    public String B() {
        return typeUrl;
    }

    public li0 C() {
        return value;
    }
}
