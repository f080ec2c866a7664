package unnamed;

/**
 * Per-message-type operations that take the message as a plain Object, so each implementation
 * casts to its own type.
 */
public interface FieldCodec {
    Object newInstance();

    void makeImmutable(Object message);

    void mergeFromReader(Object message, SettingsHolder holder);

    void mergeFromExtension(Object message, ProtoReader reader, ExtensionLookup registry);

    void merge(Object message, Object other);

    void writeTo(Object message, byte[] data, int offset, int limit, SlotInfo slots);

    void writeTo(Object message, SettingsHolder writer);

    int getSerializedSize(MessageData message);

    boolean equalsUnknown(MessageData message, MessageData other);

    boolean isInitialized(Object message);

    int hashUnknown(MessageData message);
}
