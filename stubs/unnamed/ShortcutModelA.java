// Stand-in for a Tink AEAD key's Parameters (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class ShortcutModelA extends ItemInfo2 {
    @Override
    public boolean hasIdRequirement() {
        return this.variant != PrefixType.RAW;
    }
}
