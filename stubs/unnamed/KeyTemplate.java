// Stand-in for Tink's KeyTemplate (com.google.crypto.tink:tink-android), under a plain name.
package unnamed;

public interface KeyTemplate {
}
