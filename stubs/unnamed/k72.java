// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), EncodedPayload under its obfuscated name.
package unnamed;

public record k72(q72 a, byte[] b) {
}
