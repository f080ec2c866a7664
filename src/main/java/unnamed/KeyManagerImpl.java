/*
 * Singleton implementation of xp5 whose a and b both report KeyTemplate, and whose c builds a
 * WidgetResourceHelper from the primary entry of a ResourceHolder2. KEY_CREATOR pairs
 * PrefixedKeyWrapper with KeyTemplate through a KeyConverter built with 14.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl implements xp5 {
    public static final KeyManagerImpl INSTANCE = new KeyManagerImpl();
    public static final TypeConverterPair KEY_CREATOR = new TypeConverterPair(PrefixedKeyWrapper.class, KeyTemplate.class, new KeyConverter(14));

    @Override
    public final Class a() {
        return KeyTemplate.class;
    }

    @Override
    public final Class b() {
        return KeyTemplate.class;
    }

    @Override
    public final Object c(Object keysetHandle, er4 keyParams, em registry) throws GeneralSecurityException {
        // The first argument must be a ResourceHolder2, or a ClassCastException is thrown.
        ResourceHolder2 resourceHolder = (ResourceHolder2) keysetHandle;
        if (!keyParams.a.isEmpty()) {
            // Called only when keyParams.a is non-empty, and its return value is not kept.
            ReferenceHolder.INSTANCE.get();
        }
        // Both the KeyTemplate and the id come from the same getPrimary() entry: the template
        // through registry.create and the id from its d.
        final KeyTemplate keyTemplate = (KeyTemplate)registry.create(resourceHolder.getPrimary());
        final int id = resourceHolder.getPrimary().d;
        return new WidgetResourceHelper(keyTemplate, id);
    }
}
