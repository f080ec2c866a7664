// Stand-in for Tink's KeySerializer (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class SecondaryKeyManagerEntry {
    public final Class keyClass;
    public final SerializerFunction function;

    public SecondaryKeyManagerEntry(Class keyClass, SerializerFunction function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
