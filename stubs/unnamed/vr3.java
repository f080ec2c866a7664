// Stand-in for Tink (com.google.crypto.tink:tink-android), Keyset under its obfuscated name.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class vr3 {
    private final ArrayList keys = new ArrayList();
    private int primaryKeyId;

    public static wv2 C() {
        return new wv2(new vr3());
    }

    /**
     * Always throws here, while Tink's real Keyset.parseFrom parses the serialized bytes into a
     * keyset.
     */
    public static vr3 D(byte[] serialized, qa2 registry) throws cl3 {
        throw new cl3("Keyset parsing is not available");
    }

    public static void w(vr3 keyset, int primaryKeyId) {
        keyset.primaryKeyId = primaryKeyId;
    }

    public static void x(vr3 keyset, ur3 key) {
        keyset.keys.add(key);
    }

    public List A() {
        return Collections.unmodifiableList(keys);
    }

    public int B() {
        return primaryKeyId;
    }

    public ur3 y(int index) {
        return (ur3) keys.get(index);
    }

    public int z() {
        return keys.size();
    }
}
