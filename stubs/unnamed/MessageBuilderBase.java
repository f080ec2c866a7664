// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public abstract class MessageBuilderBase implements Cloneable {
    public final MessageData descriptor;

    public MessageBuilderBase(MessageData descriptor) {
        this.descriptor = descriptor;
    }

    public final MessageBuilderBase messageValue() {
        try {
            // The copy shares the same descriptor, unlike protobuf-lite's clone, which builds a
            // new one.
            return (MessageBuilderBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
