// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), MessageSetSchema under its obfuscated name; message sets are not available.
package unnamed;

/**
 * Every Schema method here throws UnsupportedOperationException, unlike protobuf-lite's
 * MessageSetSchema, which reads, writes, merges and sizes message-set messages.
 */
public final class qo4 implements FieldCodec {
    public final UnknownFieldParser unknownFields;
    public final sa2 extensions;
    public final f1 defaultInstance;

    public qo4(UnknownFieldParser unknownFields, sa2 extensions, f1 defaultInstance) {
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("protobuf message sets are not available");
    }

    @Override
    public Object newInstance() {
        throw unsupported();
    }

    @Override
    public void makeImmutable(Object message) {
        throw unsupported();
    }

    @Override
    public void mergeFromReader(Object message, SettingsHolder holder) {
        throw unsupported();
    }

    @Override
    public void mergeFromExtension(Object message, ProtoReader reader, ExtensionLookup registry) {
        throw unsupported();
    }

    @Override
    public void merge(Object message, Object other) {
        throw unsupported();
    }

    @Override
    public void writeTo(Object message, byte[] data, int offset, int limit, SlotInfo slots) {
        throw unsupported();
    }

    @Override
    public void writeTo(Object message, SettingsHolder writer) {
        throw unsupported();
    }

    @Override
    public int getSerializedSize(MessageData message) {
        throw unsupported();
    }

    @Override
    public boolean equalsUnknown(MessageData message, MessageData other) {
        throw unsupported();
    }

    @Override
    public boolean isInitialized(Object message) {
        throw unsupported();
    }

    @Override
    public int hashUnknown(MessageData message) {
        throw unsupported();
    }
}
