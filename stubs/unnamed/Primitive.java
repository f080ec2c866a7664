// Stand-in for the primitive a Tink PrimitiveWrapper returns (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class Primitive {
}
