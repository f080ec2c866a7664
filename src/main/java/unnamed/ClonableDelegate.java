package unnamed;

public final class ClonableDelegate extends ValueWrapper implements MessageSource {
    @Override
    public final WrappedMessage getMessage() {
        return wrapped;
    }

    /**
     * clone delegates to copy(); Object.clone is never called here.
     */
    @Override
    public final Object clone() {
        return copy();
    }

    public ClonableDelegate(WrappedMessage message) {
        super(message);
    }
}
