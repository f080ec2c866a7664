// Stand-in for protobuf-lite's GeneratedMessageInfoFactory (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public final class MessageInfoFactory implements ViewModelFactory {
    @Override
    public boolean supportsClass(Class cls) {
        return ProtoMessage.class.isAssignableFrom(cls);
    }

    @Override
    public Object create(Class cls) {
        throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
    }
}
