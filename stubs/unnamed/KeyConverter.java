// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction lambdas (com.google.crypto.tink:tink-android) under a plain name: kind tells which one.
package unnamed;

public final class KeyConverter implements TypeConverter {
    public final int kind;

    public KeyConverter(int kind) {
        this.kind = kind;
    }
}
