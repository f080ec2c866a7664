// Stand-in for Tink MutableKeyCreationRegistry.KeyCreator (com.google.crypto.tink:tink) under a plain name.
package unnamed;

public interface KeyCreatorFunction {
}
