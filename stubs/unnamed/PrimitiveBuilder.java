// Stand-in for Tink's MutableKeyCreationRegistry.KeyCreator lambdas (com.google.crypto.tink:tink-android) under a plain name: kind tells which one.
package unnamed;

public final class PrimitiveBuilder implements KeyCreatorFunction {
    public final int kind;

    public PrimitiveBuilder(int kind) {
        this.kind = kind;
    }
}
