/*
 * Key parameters made of a type URL and a y95 output prefix. Every prefix except RAW needs an id,
 * and toString prints both values.
 */
package unnamed;

public final class KeyInfo extends ItemInfo2 {

    public final String typeUrl;

    public final y95 outputPrefix;

    public KeyInfo(String typeUrl, y95 prefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefix = prefixType;
    }

    @Override
    public final boolean hasIdRequirement() {
        return this.outputPrefix != y95.RAW;
    }

    @Override
    public final String toString() {
        // The name is chosen by ordinal, not by constant: ordinals 0 to 4 map to the five names,
        // and anything else prints UNKNOWN. Reordering the constants of y95 therefore changes this
        // text.
        int typeNum = this.outputPrefix.ordinal();
        String typeName;
        switch (typeNum) {
            case 0:
                typeName = "UNKNOWN";
                break;
            case 1:
                typeName = "TINK";
                break;
            case 2:
                typeName = "LEGACY";
                break;
            case 3:
                typeName = "RAW";
                break;
            case 4:
                typeName = "CRUNCHY";
                break;
            default:
                typeName = "UNKNOWN";
                break;
        }
        return StringBuilderUtils.concatFive(
                "(typeUrl=", this.typeUrl, ", outputPrefixType=", typeName, ")");
    }
}
