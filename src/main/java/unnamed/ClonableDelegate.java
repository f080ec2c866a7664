package unnamed;

public final class ClonableDelegate extends MessageBuilder implements MessageHolder {
    @Override
    public final ProtoMessage getMessage() {
        return message;
    }

    /**
     * clone delegates to copyBuilder(); Object.clone is never called here.
     */
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ClonableDelegate(ProtoMessage message) {
        super(message);
    }
}
