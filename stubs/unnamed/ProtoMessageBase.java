// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public final class ProtoMessageBase {
    public final Object instance;

    public ProtoMessageBase(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
    }

    public Object build() {
        return this.instance;
    }
}
