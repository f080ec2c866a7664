// Stand-in for Tink's LegacyKmsAeadParameters.Variant mapping (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class KmsVariants {
    public static Object fromOutputPrefix(PrefixType prefix) {
        return prefix == PrefixType.RAW ? PrefixType.RAW : PrefixType.TINK;
    }
}
