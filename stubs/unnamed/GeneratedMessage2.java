// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), GeneratedMessageLite under a plain name: the registry of default instances; serializing is not available.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage2 extends aw2 {
    public static final ConcurrentHashMap<Class, GeneratedMessage2> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, GeneratedMessage2 instance) {
        defaultInstances.put(type, instance);
    }

    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object createBuilder() {
        return dynamicMethod(5);
    }

    public Object dispatch(int method) {
        throw new UnsupportedOperationException("method " + method);
    }

    @Override
    public byte[] e() {
        throw new UnsupportedOperationException("protobuf serialization is not available");
    }
}
