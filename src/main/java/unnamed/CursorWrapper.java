/*
 * Builder over a ProtoMessage that reports the wrapped message as its default instance and clones
 * through MessageBuilder's copyBuilder.
 */
package unnamed;

public final class CursorWrapper extends MessageBuilder implements MessageOrBuilder {
    @Override
    public final ProtoMessage getDefaultInstance() {
        return message;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public CursorWrapper(ProtoMessage message) {
        super(message);
    }
}
