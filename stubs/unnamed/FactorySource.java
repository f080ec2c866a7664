// Stand-in for Tink's KeyTemplate proto as a source of its type URL (com.google.crypto.tink:tink) under a plain name.
package unnamed;

public interface FactorySource {
    String getSource();
}
