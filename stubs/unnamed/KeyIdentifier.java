// Stand-in for Tink's PrimitiveRegistry.PrimitiveConstructorIndex (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public record KeyIdentifier(Class keyClass, Class primitiveClass) {
}
