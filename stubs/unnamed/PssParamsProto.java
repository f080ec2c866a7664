// Stand-in for Tink's RsaSsaPssParams proto (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class PssParamsProto extends ProtoFields {
}
