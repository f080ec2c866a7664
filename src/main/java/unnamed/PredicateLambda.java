package unnamed;

public final class PredicateLambda extends LambdaBase implements UnaryFunction {
    public final int mode;

    public PredicateLambda(final int mode) {
        super(1);
        // The argument is not stored; this constructor always selects mode 0
        this.mode = 0;
    }

    /**
     * The config is not stored; this constructor only selects mode 1.
     */
    public PredicateLambda(final FlagConfig config) {
        super(1);
        this.mode = 1;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                final Boolean value = FlagReader.readFlag((FlagSource) o);
                // Mode 0 treats an unset flag as false.
                return value != null ? value.booleanValue() : false;
            }
            default: {
                final Boolean value = FlagReader.readFlag((FlagSource) o);
                // Mode 1 treats an unset flag as true.
                return value != null ? value.booleanValue() : true;
            }
        }
    }
}
