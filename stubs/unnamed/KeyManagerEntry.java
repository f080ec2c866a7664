// Stand-in for Tink's ParametersSerializer (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class KeyManagerEntry {
    public final Class parametersClass;
    public final SerializerFunction function;

    public KeyManagerEntry(Class parametersClass, SerializerFunction function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }
}
