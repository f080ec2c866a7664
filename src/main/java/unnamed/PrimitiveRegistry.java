/*
 * Maps a pair of key class and requested primitive class to a constructor entry, and uses that
 * entry to build primitives from keys. Both constructors copy their source maps into fresh
 * HashMaps, so later changes to the builder or holder maps do not reach this registry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry {
    public final HashMap constructors;
    public final HashMap wrappers;

    public PrimitiveRegistry(PrimitiveRegistryBuilder builder) {
        this.constructors = new HashMap<>(builder.constructors);
        this.wrappers = new HashMap<>(builder.wrappers);
    }

    public PrimitiveRegistry(TypedHolder holder) {
        this.constructors = new HashMap<>((HashMap) holder.target);
        this.wrappers = new HashMap<>((HashMap) holder.state);
    }

    public final Object getPrimitive(AppsCompatBase key, Class primitiveClass) throws GeneralSecurityException {
        // The lookup uses the key's exact runtime class, so a subclass of a registered key class
        // will not match.
        KeyIdentifier keyIdentifier = new KeyIdentifier(key.getClass(), primitiveClass);
        if (!this.constructors.containsKey(keyIdentifier)) {
            // A missing pair is reported through Logger3 and returns null instead of throwing.
            Logger3.report("No PrimitiveConstructor for ", keyIdentifier, " available, see https://developers.google.com/tink/faq/registration_errors");
            return null;
        } else {
            return ((ConstructorEntry) this.constructors.get(keyIdentifier)).converter.construct(key);
        }
    }
}
