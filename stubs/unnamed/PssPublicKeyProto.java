// Stand-in for Tink's RsaSsaPssPublicKey proto (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class PssPublicKeyProto extends ProtoFields {
}
