// Stand-in for Tink's serialization function references of HmacProtoSerialization (com.google.crypto.tink:tink-android) under a plain name: kind tells which one.
package unnamed;

public final class SerializerFunction {
    public final int kind;

    public SerializerFunction(int kind) {
        this.kind = kind;
    }
}
