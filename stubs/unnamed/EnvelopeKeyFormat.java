// Stand-in for Tink's LegacyKmsEnvelopeAeadKey (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class EnvelopeKeyFormat {
}
