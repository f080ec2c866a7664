// Stand-in for Okio (com.squareup.okio:okio), BufferedSource under its obfuscated name.
package unnamed;

public interface eg0 {
}
