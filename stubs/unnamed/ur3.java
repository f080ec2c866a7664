// Stand-in for Tink (com.google.crypto.tink:tink-android), Keyset.Key under its obfuscated name.
package unnamed;

public final class ur3 {
    private cq3 keyData;
    private xq3 status = xq3.UNKNOWN_STATUS;
    private int id;
    private y95 prefix = y95.UNKNOWN_PREFIX;

    public static wv2 F() {
        return new wv2(new ur3());
    }

    public static void w(ur3 key, cq3 keyData) {
        key.keyData = keyData;
    }

    public static void x(ur3 key, y95 prefix) {
        key.prefix = prefix;
    }

    public static void y(ur3 key, xq3 status) {
        key.status = status;
    }

    public static void z(ur3 key, int id) {
        key.id = id;
    }

    /**
     * Returns null while no key data is set, while a protobuf-lite getter gives the default
     * instance for an unset field.
     */
    public cq3 A() {
        return keyData;
    }

    public int B() {
        return id;
    }

    public y95 C() {
        return prefix;
    }

    public xq3 D() {
        return status;
    }

    public boolean E() {
        return keyData != null;
    }
}
