// Stand-in for Tink (com.google.crypto.tink:tink-android), MutableSerializationRegistry under its obfuscated name.
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * a and g consult no registered parsers or serializers, unlike Tink.
 */
public final class yu4 {
    public static final yu4 b = new yu4();
    public final AtomicReference a = new AtomicReference(new wm6());

    public gb4 a(or5 serialization) {
        return new e54(serialization);
    }

    public Object g(gb4 key) throws GeneralSecurityException {
        if (key instanceof e54) {
            return ((e54) key).a;
        }
        throw new GeneralSecurityException("No serializer for " + key.getClass());
    }
}
