package unnamed;

public final class PrefixedKeyWrapper extends AppsCompatBase {
    public final PrefixedKeyParams keyParams;

    public PrefixedKeyWrapper(PrefixedKeyParams params) {
        validateParams(params);
        this.keyParams = params;
    }

    /**
     * Only dereferences variant, so null params or a null variant throws before the field is set.
     */
    public static void validateParams(PrefixedKeyParams params) {
        params.variant.ordinal();
    }

    @Override
    public final Integer getIdRequirement() {
        return keyParams.idRequirement;
    }

    @Override
    public final ItemInfo2 createPrimitive() {
        PrefixedKeyParams params = this.keyParams;
        return new KeyInfo(params.typeUrl, params.outputPrefixType);
    }

    /**
     * RAW gives an empty prefix, TINK one built from the id, LEGACY and CRUNCHY share the legacy
     * prefix. Any other type is reported and yields null.
     */
    public final IconProvider getOutputPrefix() {
        PrefixedKeyParams keyParams2 = keyParams;
        OutputPrefixType outputPrefixType = keyParams2.outputPrefixType;
        Integer idRequirement = keyParams2.idRequirement;
        if (outputPrefixType.equals(OutputPrefixType.RAW)) {
            return IconProvider.of(new byte[0]);
        } else if (outputPrefixType.equals(OutputPrefixType.TINK)) {
            return OutputPrefixes.tinkPrefix(idRequirement);
        } else if (outputPrefixType.equals(OutputPrefixType.LEGACY)
                || outputPrefixType.equals(OutputPrefixType.CRUNCHY)) {
            return OutputPrefixes.legacyPrefix(idRequirement);
        }
        ErrorReporter.report("Unknown output prefix type");
        return null;
    }
}
