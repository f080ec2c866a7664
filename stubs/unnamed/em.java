// Stand-in for Tink (com.google.crypto.tink:tink-android), PrimitiveFactory under its obfuscated name.
package unnamed;

import java.security.GeneralSecurityException;

public record em(vp5 a, xp5 b) {
    public Object create(as3 entry) throws GeneralSecurityException {
        throw new GeneralSecurityException("No PrimitiveConstructor for " + entry.a.getClass());
    }
}
