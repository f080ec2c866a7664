package unnamed;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl implements KeyManager {
    public static final KeyManagerImpl INSTANCE = new KeyManagerImpl();
    public static final TypeConverterPair KEY_CREATOR = new TypeConverterPair(PrefixedKeyWrapper.class, KeyTemplate.class, new Checks(14));

    @Override
    public final Class a() {
        return KeyTemplate.class;
    }

    @Override
    public final Class b() {
        return KeyTemplate.class;
    }

    @Override
    public final Object c(ResourceHolder2 resourceHolder, KeyParams keyParams, Registry registry) throws GeneralSecurityException {
        if (!keyParams.entries.isEmpty()) {
            ReferenceHolder.INSTANCE.getValue();
        }
        final KeyTemplate keyTemplate = (KeyTemplate)registry.b(resourceHolder.getPrimaryEntry());
        final int id = resourceHolder.getPrimaryEntry().id;
        new WidgetResourceHelper(keyTemplate, id);
        return new Primitive();
    }
}
