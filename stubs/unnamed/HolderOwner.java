// Stand-in for Tink's public key base (com.google.crypto.tink:tink-android) under a plain name: the key that holds the parameters.
package unnamed;

public abstract class HolderOwner extends ViewFactoryBase {
    public ItemInfo2 itemInfo;
}
