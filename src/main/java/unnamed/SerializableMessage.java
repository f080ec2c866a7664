package unnamed;

/**
 * A message that can tell its encoded size under a schema.
 */
public interface SerializableMessage {
    int computeSize(MessageSchema schema);
}
