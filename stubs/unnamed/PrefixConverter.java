// Stand-in for Tink's EnumTypeProtoConverter for output prefixes (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class PrefixConverter {
    public Object toProtoEnum(Object variant) {
        return variant instanceof PrefixType ? variant : PrefixType.RAW;
    }
}
