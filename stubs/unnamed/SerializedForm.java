// Stand-in for Tink's Serialization (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public interface SerializedForm {
}
