// Stand-in for Tink (com.google.crypto.tink:tink-android), KeysetInfo under its obfuscated name.
package unnamed;

import java.util.ArrayList;

public final class es3 {
    private final ArrayList keyInfo = new ArrayList();
    private int primaryKeyId;

    public static wv2 y() {
        return new wv2(new es3());
    }

    public static void w(es3 info, int primaryKeyId) {
        info.primaryKeyId = primaryKeyId;
    }

    /**
     * Adds null too, while the protobuf adder throws on null.
     */
    public static void x(es3 info, ds3 keyInfo) {
        info.keyInfo.add(keyInfo);
    }

    @Override
    public String toString() {
        return "primary_key_id: " + primaryKeyId + " key_info: " + keyInfo;
    }
}
