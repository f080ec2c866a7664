// Stand-in for Tink's ParametersParser (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class KeyTemplateEntry {
    public final IconProvider typeUrl;
    public final SerializerFunction function;

    public KeyTemplateEntry(IconProvider typeUrl, SerializerFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
