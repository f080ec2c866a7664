/*
 * Message builder whose clone returns messageValue() instead of a builder copy, and whose
 * getDescriptor returns the inherited descriptor.
 */
package unnamed;

public final class CloneableMessage extends MessageBuilderBase implements DescriptorSource {
    @Override
    public final MessageData getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object clone() {
        return messageValue();
    }

    public CloneableMessage(MessageData messageData) {
        super(messageData);
    }
}
