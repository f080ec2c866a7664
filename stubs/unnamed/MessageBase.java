// Stand-in for protobuf-lite's GeneratedMessageLite (com.google.protobuf:protobuf-javalite) under a plain name: default instances are registered; parsing and serializing are not available.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class MessageBase extends ProtoMessage {
    public static final ConcurrentHashMap<Class, MessageBase> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefault(Class type, MessageBase instance) {
        defaultInstances.put(type, instance);
    }

    public static MessageBase parse(MessageBase defaultInstance, ByteSequence data, ExtensionLookup extensionRegistry) {
        throw new UnsupportedOperationException("protobuf parsing is not available");
    }

    public abstract Object dynamicMethod(int method);

    public final Object createBuilder() {
        return dynamicMethod(4);
    }

    public final MessageParser getParserForType() {
        return (MessageParser) dynamicMethod(6);
    }

    @Override
    public int getSerializedSize(FieldCodec codec) {
        throw new UnsupportedOperationException("protobuf serialization is not available");
    }
}
