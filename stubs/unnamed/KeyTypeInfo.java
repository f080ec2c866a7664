// Stand-in for Tink's LegacyKeyManagerImpl (com.google.crypto.tink:tink-android) under a plain name: the key type it manages.
package unnamed;

public final class KeyTypeInfo {
    public final String typeUrl;
    public final Class keyClass;
    public final KeyMaterialKind keyMaterialType;

    public KeyTypeInfo(String typeUrl, Class keyClass, KeyMaterialKind keyMaterialType) {
        this.typeUrl = typeUrl;
        this.keyClass = keyClass;
        this.keyMaterialType = keyMaterialType;
    }
}
