// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final ProtoMessage message;

    public MessageBuilder(ProtoMessage message) {
        this.message = message;
    }

    public final MessageBuilder copyBuilder() {
        try {
            // The copy shares the same message, unlike protobuf-lite's clone, which copies it.
            return (MessageBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
