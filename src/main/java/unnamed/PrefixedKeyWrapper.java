/*
 * Wraps an or5 parameter object and derives an id requirement, a KeyInfo primitive and an output
 * prefix from its fields.
 */
package unnamed;

public final class PrefixedKeyWrapper extends AppsCompatBase {
    public final or5 keyParams;

    public PrefixedKeyWrapper(or5 params) {
        // Reading params.d.ordinal() throws NullPointerException when params or its d field is
        // null, so such params never get stored.
        validateParams(params);
        this.keyParams = params;
    }

    public static void validateParams(or5 params) {
        params.d.ordinal();
    }

    @Override
    public final Integer getIdRequirement() {
        return keyParams.f;
    }

    @Override
    public final ItemInfo2 createPrimitive() {
        or5 params = this.keyParams;
        return new KeyInfo(params.a, params.e);
    }

    public final IconProvider getOutputPrefix() {
        or5 keyParams2 = keyParams;
        y95 outputPrefixType = keyParams2.e;
        Integer idRequirement = keyParams2.f;
        // RAW gives an empty prefix, while TINK and LEGACY/CRUNCHY build prefixes from
        // idRequirement. Any other type is reported and yields null.
        if (outputPrefixType.equals(y95.RAW)) {
            return IconProvider.of(new byte[0]);
        } else if (outputPrefixType.equals(y95.TINK)) {
            return OutputPrefixes.tinkPrefix(idRequirement);
        } else if (outputPrefixType.equals(y95.LEGACY)
                || outputPrefixType.equals(y95.CRUNCHY)) {
            return OutputPrefixes.legacyPrefix(idRequirement);
        }
        ErrorReporter.report("Unknown output prefix type");
        return null;
    }
}
