// Stand-in for Tink's PrimitiveConstructor (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.security.GeneralSecurityException;

public final class ConstructorEntry {
    public final Converter converter;

    public ConstructorEntry(Converter converter) {
        this.converter = converter;
    }

    public interface Converter {
        Object construct(Object key) throws GeneralSecurityException;
    }
}
