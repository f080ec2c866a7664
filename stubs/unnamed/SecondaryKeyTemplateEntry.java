// Stand-in for Tink's KeyParser (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class SecondaryKeyTemplateEntry {
    public final IconProvider typeUrl;
    public final SerializerFunction function;

    public SecondaryKeyTemplateEntry(IconProvider typeUrl, SerializerFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
