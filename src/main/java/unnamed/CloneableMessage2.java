/*
 * Wraps a message in a builder, returns that message as the default, and answers clone() with a
 * copied builder rather than a field-by-field copy.
 */
package unnamed;

public final class CloneableMessage2 extends MessageBuilder implements MessageSource {
    public CloneableMessage2(ProtoMessage message) {
        super(message);
    }

    @Override
    public final ProtoMessage getDefaultMessage() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
