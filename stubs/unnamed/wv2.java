// Stand-in for Tink (com.google.crypto.tink:tink-android) (protobuf-lite), GeneratedMessageLite.Builder under its obfuscated name.
package unnamed;

public final class wv2 {
    public final Object b;

    public wv2(Object message) {
        this.b = message;
    }

    public void f() {
    }

    public Object c() {
        return b;
    }
}
