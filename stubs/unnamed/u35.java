// Stand-in for Firebase Encoders (com.google.firebase:firebase-encoders-proto), ObjectEncoder under its obfuscated name.
package unnamed;

public interface u35 extends l72 {
}
